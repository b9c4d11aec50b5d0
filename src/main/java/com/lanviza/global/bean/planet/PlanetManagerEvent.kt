/*
 * Carries a planet event type plus optional thumb-up and follow state, defaulting to empty, false
 * or zero.
 */
package com.lanviza.global.bean.planet

data class PlanetManagerEvent(
    val planetType: PlanetEventType,
    val uuId: String = "",
    val isThumbUp: Boolean = false,
    val thumbUpCount: Int = 0,
    val gid: String = "",
    val isFollow: Boolean = false
)
