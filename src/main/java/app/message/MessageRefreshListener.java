/*
 * Function of one View. When invoked, it reads the MessageActivity's MessageViewModel from its
 * lazy holder and asks it to require a login. Only when the login callback runs with a non-null
 * user does it start a ClickUserHintsTask on that view model.
 */
package app.message;

import android.view.View;

import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.ui.msg.MessageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageRefreshListener extends Lambda implements Function1 {
    public final MessageActivity activity;

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((View) it, "it");
        // The view model is read once per invocation into a final local, so the inner callback
        // uses the same instance.
        final MessageViewModel model = (MessageViewModel) this.activity.viewModel.getValue();
        RequestViewModel.requireLogin$default(model, false, null, (Function1) (new Function1() {
            public final Object invoke(Object user) {
                Intrinsics.checkNotNullParameter((User) user, "it");
                RequestViewModel.launchScoped$default(model, null, null, new ClickUserHintsTask(model, null), 3, null);
                return Unit.INSTANCE;
            }
        }), 3, null);
        return Unit.INSTANCE;
    }

    public MessageRefreshListener(MessageActivity activity) {
        super(1);
        this.activity = activity;
    }
}
