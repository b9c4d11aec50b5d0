/*
 * Pairs a resource ID string, empty by default, with a boolean flag.
 */
package com.lanviza.global.bean.planet

data class LikeBean(val commentResourceID: String = "", val isType: Boolean)
