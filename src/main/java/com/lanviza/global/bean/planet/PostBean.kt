/*
 * Wraps a single post's uuid string with no other fields.
 */
package com.lanviza.global.bean.planet

data class PostBean(val uuid: String)
