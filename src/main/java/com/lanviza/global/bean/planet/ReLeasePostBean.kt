/*
 * Pairs a NewPostBean with a mutable list of LocalMedia items as one value.
 */
package com.lanviza.global.bean.planet

import com.lanviza.global.bean.graphql.NewPostBean

import com.luck.picture.lib.entity.LocalMedia

data class ReLeasePostBean(
    val newPostBean: NewPostBean,
    val list: ArrayList<LocalMedia>
)
