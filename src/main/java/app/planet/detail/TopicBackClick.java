/*
 * Click handler for the topic detail screen that passes a tap to the activity's onBackPressed, so
 * it acts like the system back key.
 */
package app.planet.detail;

import android.view.View;

import com.lanviza.global.ui.planet.activity.TopciDetailsActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TopicBackClick extends Lambda<Unit> implements Function1<View, Unit> {

    @Override
    public Unit invoke(View it) {
        activity.onBackPressed();
        return Unit.INSTANCE;
    }

    public final TopciDetailsActivity activity;

    public TopicBackClick(TopciDetailsActivity topciDetailsActivity) {
        // Arity 1 matches Function1.
        super(1);
        this.activity = topciDetailsActivity;
    }
}
