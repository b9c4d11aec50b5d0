/*
 * A callback handed to the settings clear-cache ConfirmDialog. It starts a ClearCacheCoroutine for
 * the SettingActivity through launchWithHandler$default and returns Unit.
 */
package com.lanviza.global.ui.info;

import com.lanviza.global.ui.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.ClearCacheCoroutine;

public final class ClearCacheAction extends Lambda implements Function0 {
    public final SettingActivity $this_run;

    @Override
    public Object invoke() {
        SettingActivity settingActivity = this.$this_run;
        // The mask 3 leaves the two nulls before the coroutine at their defaults.
        BaseActivity.launchWithHandler$default(settingActivity, null, null, new ClearCacheCoroutine(settingActivity, null), 3, null);
        return Unit.INSTANCE;
    }

    public ClearCacheAction(SettingActivity settingActivity) {
        super(0);
        this.$this_run = settingActivity;
    }
}
