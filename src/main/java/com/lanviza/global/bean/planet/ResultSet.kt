/*
 * Holds one comment with author, thumb-up state and counts; replies nest as further instances in
 * the nullable, reassignable reply list.
 */
package com.lanviza.global.bean.planet

data class ResultSet(
    val content: String,
    val id: Int,
    val userCommentID: Int,
    val isThumbUp: Boolean,
    val replyUserinfo: ReplyUserinfo,
    val thumbUpCount: Int,
    val userinfo: Userinfo,
    val commentAt: Long,
    var replyResultSet: ArrayList<ResultSet>?,
    var replyCount:Int,
    var replyType:String,
    var myUserCommentsID: Int=0,
    var pageSize:Int
)
