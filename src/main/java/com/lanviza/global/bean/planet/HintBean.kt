package com.lanviza.global.bean.planet

import json.JsonKey

/**
 * Each count is a nullable string, read from the JsonKey path above it.
 */
data class HintBean(
    @JsonKey("notice/follow")
    var followNum: String?,
    @JsonKey("notice/system")
    var systemNum: String?,
    @JsonKey("notice/commentOReply")
    var commentOReplyNum: String?,
    @JsonKey("notice/like")
    var likeNum: String?
)
