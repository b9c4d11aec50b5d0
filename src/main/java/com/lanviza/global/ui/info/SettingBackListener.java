/*
 * A one-argument callback that ignores its argument, calls onBackPressed on the stored
 * SettingActivity and returns Unit.
 */
package com.lanviza.global.ui.info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingBackListener extends Lambda implements Function1 {
    public final SettingActivity $this_run;

    @Override
    public Object invoke(Object o) {
        this.$this_run.onBackPressed();
        return Unit.INSTANCE;
    }

    public SettingBackListener(SettingActivity settingActivity) {
        super(1);
        this.$this_run = settingActivity;
    }
}
