/*
 * Describes a comment on a resource, given by id and type, with its author. The mutable position
 * defaults to -1.
 */
package com.lanviza.global.bean.planet

data class UserCommentBean(
    val commentResourceID: String,
    val commentResourceType: String,
    val content: String,
    val createUserGID: String,
    val createUserNickname: String,
    var position: Int = -1
)
