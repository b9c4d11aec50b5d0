/*
 * Holds a topic's numeric id along with its name, title and prefix text.
 */
package com.lanviza.global.bean.planet

data class TopicListBean(val id: Int, val name: String, val title: String, val prefix: String)
