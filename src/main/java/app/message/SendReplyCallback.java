/*
 * Callback of one User that starts a SendReplyTask on the held MessageViewModel, passing the
 * stored index, text and extra unchanged. The user argument is only null-checked. The values are
 * fixed at construction, so each instance always launches with the same arguments.
 */
package app.message;

import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendReplyCallback extends Lambda implements Function1 {
    public final MessageViewModel viewModel;
    public final int index;
    public final String text;
    public final String extra;

    @Override
    public final Object invoke(Object user) {
        Intrinsics.checkNotNullParameter((User) user, "it");
        MessageViewModel viewModel = this.viewModel;
        // Mask 3 lets launchScoped use its defaults for the two leading nulls.
        RequestViewModel.launchScoped$default(viewModel, null, null, new SendReplyTask(viewModel, this.index, this.text, this.extra, null), 3, null);
        return Unit.INSTANCE;
    }

    public SendReplyCallback(MessageViewModel viewModel, int index, String text, String extra) {
        super(1);
        this.viewModel = viewModel;
        this.index = index;
        this.text = text;
        this.extra = extra;
    }
}
