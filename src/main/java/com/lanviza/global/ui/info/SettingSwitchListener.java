package com.lanviza.global.ui.info;

import app.ui.RequestViewModel;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.SettingSwitchTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Handles notification switch changes. The second argument is the new state; the first is unused.
 */
public final class SettingSwitchListener extends Lambda implements Function2 {
    public final SettingActivity $this_run;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Unboxing means a null state throws NullPointerException.
        boolean z = (Boolean) obj2;
        ProfileViewModel viewModel = this.$this_run.getViewModel();
        // The new state goes through requireLogin. The 3 marks the false and null before the
        // task as taking their defaults.
        RequestViewModel.requireLogin$default(viewModel, false, null, new SettingSwitchTask(viewModel, z), 3, null);
        return Unit.INSTANCE;
    }

    public SettingSwitchListener(SettingActivity settingActivity) {
        super(2);
        this.$this_run = settingActivity;
    }
}
