/*
 * getPlanetCursorID yields an empty cursor for page 1 or for a blank or "0" id, and otherwise the
 * id itself.
 */
package com.lanviza.global.bean.planet;

import android.text.TextUtils;

public final class PlanetListResultKt {

    public static final String getPlanetCursorID(String cursorId, int page) {
        return (TextUtils.isEmpty(cursorId) || TextUtils.equals("0", cursorId) || page == 1) ? "" : String.valueOf(cursorId);
    }
}
