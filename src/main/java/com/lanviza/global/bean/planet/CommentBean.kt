/*
 * Holds one comment's content and identifiers; by default the resource type is post, position is
 * -1 and the IDs are 0.
 */
package com.lanviza.global.bean.planet

data class CommentBean(
    var content: String = "",
    val uuid: String,
    val commentResourceType: String = "post",
    val id: Int = 0,
    val type: String,
    val position: Int = -1,
    val rootCommentID: Int = 0,
    val userCommentID: Int = 0
)
