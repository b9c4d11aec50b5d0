/*
 * Applies a chosen channel to the new-post screen: its name goes into the title text, the bean is
 * stored as selectedChannel, and the clear icon is made visible.
 */
package com.lanviza.global.ui.planet.activity;

import android.view.View;
import com.lanviza.global.bean.planet.ListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TopicSelectHandler extends Lambda implements Function1 {
    public final NewPostActivity activity;
    @Override
    public Object invoke(Object obj) {
        ListBean it = (ListBean) obj;
        activity.getBinding().titleText.setText(it.getName());
        activity.selectedChannel = it;
        // The clear icon is made visible here, after selectedChannel holds the chosen bean.
        activity.getBinding().clearIcon.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }

    public TopicSelectHandler(NewPostActivity this$0) {
        super(1);
        this.activity = this$0;
    }
}
