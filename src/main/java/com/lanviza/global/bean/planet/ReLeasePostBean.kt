package com.lanviza.global.bean.planet

import com.lanviza.global.bean.graphql.NewPostBean

import media.LocalMedia

/**
 * Equality follows the list's current contents, which remain mutable after construction.
 */
data class ReLeasePostBean(
    val newPostBean: NewPostBean,
    val list: ArrayList<LocalMedia>
)
