/*
 * A one-argument callback that ignores its argument, calls onBackPressed on the stored
 * AddressEditActivity and returns Unit, so it fits wherever a Kotlin Function1 is expected.
 */
package com.lanviza.global.ui.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressEditBackListener extends Lambda implements Function1 {
    public final AddressEditActivity $this_run;

    @Override
    public Object invoke(Object o) {
        this.$this_run.onBackPressed();
        return Unit.INSTANCE;
    }

    public AddressEditBackListener(AddressEditActivity addressEditActivity) {
        super(1);
        this.$this_run = addressEditActivity;
    }
}
