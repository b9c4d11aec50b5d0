/*
 * A one-argument callback that ignores its argument and ends the stored AddressActivity with
 * finish(), not onBackPressed. It then returns Unit.
 */
package com.lanviza.global.ui.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddressFinishListener extends Lambda implements Function1 {
    public final AddressActivity $this_run;

    @Override
    public Object invoke(Object o) {
        this.$this_run.finish();
        return Unit.INSTANCE;
    }

    public AddressFinishListener(AddressActivity addressActivity) {
        super(1);
        this.$this_run = addressActivity;
    }
}
