/*
 * Holds one message record parsed from JSON with Gson; only cursorID is read from a differently
 * named JSON key.
 */
package com.lanviza.global.bean.user

import com.google.gson.annotations.SerializedName

/**
 * currentIsFollow is the only var, so follow state can change on an existing instance; cursorID
 * reads the JSON "id" key and defaults to an empty string when built in Kotlin without one.
 */
data class MessageBean(
    val `actionType`: String,
    val `autograph`: String,
    val `avatar`: String,
    val `createdAt`: Long,
    var `currentIsFollow`: Boolean,
    val `enabled`: String,
    val `gid`: String,
    val `icon`: String,
    val `nickname`: String,
    val `picture`: String,
    val `remark`: String,
    val `resourceType`: String,
    val `resourceTypeID`: String,
    val `subTitle`: String,
    val `title`: String,
    val `toAvatar`: String,
    val `toGID`: String,
    val `toNickname`: String,
    val `type`: String,
    val `replyOrComment`: String,
    val hintIsRead: Boolean,
    val follower: Int,
    val following: Int,
    val thumbUp: Int,
    @field:SerializedName("id")
    val cursorID: String = "",
)
