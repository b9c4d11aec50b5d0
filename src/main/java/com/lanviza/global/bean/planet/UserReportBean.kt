/*
 * Describes a report against a ReportTargetType target, with a remark, an alias and post tag
 * names. The resourceID may be null.
 */
package com.lanviza.global.bean.planet

import app.feed.ReportTargetType

data class UserReportBean(
    val remark: String,
    val resourceID: String?,
    val socialPostTagNames: List<String>,
    val socialReportAlias: String,
    val type: ReportTargetType
)
