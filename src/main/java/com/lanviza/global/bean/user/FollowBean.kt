package com.lanviza.global.bean.user

/**
 *  关注和取消关注统一传入的的数据参数
 */
data class FollowBean(var isType: Boolean,
                      val position: Int = 0,
                      val followedGID: String,
                      var isFirst:Boolean = false)
