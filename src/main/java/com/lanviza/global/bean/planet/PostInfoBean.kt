/*
 * Holds a post's content, picture URLs, channels and author profile, along with its thumb-up,
 * comment and forward counts.
 */
package com.lanviza.global.bean.planet

/**
 * Every field is read-only except isThumbUp, which can be reassigned on an existing instance.
 */
data class PostInfoBean(
    val contentPicturesUrls: List<String>?,
    val gid: String,
    val nickname: String,
    val postUUID: String,
    val socialPostChannels: List<Social>?,
    val socialPostTagNames: Any,
    val subTitle: Any,
    val title: String,
    val avatar: String,
    val content: String,
    //创建时间戳
    val createdAt: Long,
    var isThumbUp: Boolean,

    val thumbUpCount: Int,
    val commentCount: Int,
    val forwardCount: Int,

    val approveStatus: Int,
    val autograph: String,
    val follower: Int,
    val following: Int,
    val thumbUp: Int
)
