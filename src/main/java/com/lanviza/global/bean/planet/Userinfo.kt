/*
 * Holds a user's avatar, gid, nickname and autograph plus follower, following and thumb-up counts.
 */
package com.lanviza.global.bean.planet

data class Userinfo(
    val avatar: String,
    val gid: String,
    val nickname: String,
    val autograph: String,
    val follower: Int,
    val following: Int,
    val thumbUp: Int
)
