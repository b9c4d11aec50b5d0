/*
 * Holds a user's avatar, gid, nickname and autograph, with follower, following and thumb-up
 * counts.
 */
package com.lanviza.global.bean.planet

data class ReplyUserinfo(
    val avatar: String,
    val gid: String,
    val nickname: String,

    val autograph: String,
    val follower: Int,
    val following: Int,
    val thumbUp: Int
)
