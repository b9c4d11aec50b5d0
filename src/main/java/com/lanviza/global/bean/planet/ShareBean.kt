/*
 * Pairs an integer image value with a share title string.
 */
package com.lanviza.global.bean.planet

data class ShareBean(
    val shareImage:Int,
    val shareTitle:String
)
