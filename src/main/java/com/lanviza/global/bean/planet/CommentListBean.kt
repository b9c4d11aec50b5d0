/*
 * Adds a mutable position and first-item flag to a PlanetListResult of ResultSet.
 */
package com.lanviza.global.bean.planet

data class CommentListBean(var position: Int, var isFirst: Boolean):
    PlanetListResult<ResultSet>()
