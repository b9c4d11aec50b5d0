package com.lanviza.global.bean.planet

/**
 * Kotlin forms of PlanetListResultKt.getPlanetCursorID (a Java static): the plain call and the
 * extension on the cursor id.
 */
fun getPlanetCursorID(cursorId: String?, page: Int): String = PlanetListResultKt.getPlanetCursorID(cursorId, page)

@JvmName("planetCursorIDOf")
fun String?.getPlanetCursorID(page: Int): String = PlanetListResultKt.getPlanetCursorID(this, page)
