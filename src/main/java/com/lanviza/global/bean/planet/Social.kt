/*
 * Holds a named entry with an integer id; both fields are immutable.
 */
package com.lanviza.global.bean.planet

data class Social(
    val name: String,
    val id: Int
)
