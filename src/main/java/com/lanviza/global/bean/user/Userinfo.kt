/*
 * Author profile attached to a post, with counts held as plain integers.
 */
package com.lanviza.global.bean.user

data class Userinfo(

    val nickname: String?,
    val avatar: String?,
    val gid: String?,
    val autograph: String?,
    val follower: Int,
    val following: Int,
    val thumbUp: Int
)
