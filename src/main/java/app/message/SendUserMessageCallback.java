/*
 * Callback of one User that starts a ClickHintTask on the held MessageViewModel with the stored
 * userGid and targetGid, in that order. The user argument itself is only null-checked and then
 * dropped.
 */
package app.message;

import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendUserMessageCallback extends Lambda implements Function1 {
    public final MessageViewModel viewModel;
    public final String userGid;
    public final String targetGid;

    @Override
    public final Object invoke(Object user) {
        Intrinsics.checkNotNullParameter((User) user, "it");
        MessageViewModel viewModel = this.viewModel;
        // Mask 3 makes launchScoped use its defaults for the two leading nulls.
        RequestViewModel.launchScoped$default(viewModel, null, null, new ClickHintTask(viewModel, this.userGid, this.targetGid, null), 3, null);
        return Unit.INSTANCE;
    }

    public SendUserMessageCallback(MessageViewModel viewModel, String userGid, String targetGid) {
        super(1);
        this.viewModel = viewModel;
        this.userGid = userGid;
        this.targetGid = targetGid;
    }
}
