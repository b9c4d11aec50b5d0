/*
 * Adds a location string to a PlanetListResult whose items are ListBean.
 */
package com.lanviza.global.bean.planet

data class TopicDetailV2Bean (val location: String) : PlanetListResult<ListBean>()
