/*
 * Click callback that opens the message screen from the profile fragment; ProfileFragment attaches
 * it to the toolbar's start icon.
 */
package app.viewmodel;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.lanviza.global.ui.msg.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenMessageLambda extends Lambda<Unit> implements Function1<View, Unit> {
    public final ProfileFragment fragment;

    public OpenMessageLambda(ProfileFragment profileFragment) {
        super(1);
        this.fragment = profileFragment;
    }

    @Override
    public Unit invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // works only while the fragment is hosted.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        MessageActivity.start(requireActivity);
        return Unit.INSTANCE;
    }
}
