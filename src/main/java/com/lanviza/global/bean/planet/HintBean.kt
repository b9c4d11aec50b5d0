package com.lanviza.global.bean.planet

import com.google.gson.annotations.SerializedName

/**
 * Each count is a nullable string, read from the SerializedName path above it.
 */
data class HintBean(
    @SerializedName("notice/follow")
    var followNum: String?,
    @SerializedName("notice/system")
    var systemNum: String?,
    @SerializedName("notice/commentOReply")
    var commentOReplyNum: String?,
    @SerializedName("notice/like")
    var likeNum: String?
)
