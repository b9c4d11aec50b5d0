package com.lanviza.global.bean.user

import com.google.gson.annotations.SerializedName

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
                          @field:SerializedName("id") val cursorID: String = "")
