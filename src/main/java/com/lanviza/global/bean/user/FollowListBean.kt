package com.lanviza.global.bean.user

import json.JsonKey

/**
 * 关注列表数据
 */
data class FollowListBean(val avatar: String,
                          val createAt: Int,
                          val gid: String,
                          val nickname: String,
                          val autograph: String,
                          var currentIsFollow: Boolean,
                          val follower: Int,
                          val following: Int,
                          val thumbUp: Int,
                          @field:JsonKey("id") val cursorID: String = "")
