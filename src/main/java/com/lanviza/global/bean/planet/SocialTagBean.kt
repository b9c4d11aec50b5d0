/*
 * Tag record; all fields default to empty, and content and id are reassignable.
 */
package com.lanviza.global.bean.planet

data class SocialTagBean(
    val group: String = "",
    val name: String = "",
    var content: String = "",
    var id: String = ""
)
