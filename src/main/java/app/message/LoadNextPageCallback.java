/*
 * Callback of one User argument. Invoking it with a non-null user starts a HintsTask on the held
 * MessageViewModel with default scope parameters; the user value is only null-checked.
 */
package app.message;

import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadNextPageCallback extends Lambda implements Function1 {
    public final MessageViewModel viewModel;

    @Override
    public final Object invoke(Object user) {
        Intrinsics.checkNotNullParameter((User) user, "it");
        MessageViewModel viewModel = this.viewModel;
        // Mask 3 means the two null arguments are replaced by launchScoped's defaults.
        RequestViewModel.launchScoped$default(viewModel, null, null, new HintsTask(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }

    public LoadNextPageCallback(MessageViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }
}
