/*
 * Holds one user post: its text, picture links, author and like state, with var fields that can be
 * updated in place after loading.
 */
package com.lanviza.global.bean.user

import com.lanviza.global.bean.planet.ListBean
import com.google.gson.annotations.SerializedName

/**
 * Gson fills cursorID from the JSON key id.
 */
data class NewUserPostBean(
    val content: String = "",
    val contentPicturesUrls: ArrayList<String>?= null,
    val title: String = "",
    val userinfo: Userinfo? = null,
    val uuid: String = "",
    var isThumbUp: Boolean = false,
    var thumbUpCount: Int = 0,
    val approveStatus:Int = 0,
    var topBean:ListBean?=null,
    var isExposureSensors:Boolean = false,
    @SerializedName("id") var cursorID:String = "",
)
