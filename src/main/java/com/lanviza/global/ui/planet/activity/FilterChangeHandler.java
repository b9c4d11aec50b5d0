/*
 * Three-argument callback that unboxes a type string and two numbers, page and size, and opens the
 * activity's comment dialog with them.
 */
package com.lanviza.global.ui.planet.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class FilterChangeHandler extends Lambda implements Function3 {
    public final PlanetDetailsActivity activity;
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        String type = (String) obj;
        // The arguments are taken as Number, so any boxed numeric type works; a boxed 2L becomes
        // page 2.
        int page = ((Number) obj2).intValue();
        int size = ((Number) obj3).intValue();
        activity.showCommentDialog(type, page, size);
        return Unit.INSTANCE;
    }

    public FilterChangeHandler(PlanetDetailsActivity planetDetailsActivity) {
        super(3);
        this.activity = planetDetailsActivity;
    }
}
