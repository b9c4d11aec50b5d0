/*
 * Callback of one User argument. When it is invoked with a non-null user, it starts a FollowTask
 * on the held MessageViewModel with the stored user GID and type. The user value is only
 * null-checked and is not passed on.
 */
package app.message;

import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelFollowCallback extends Lambda implements Function1 {
    public final MessageViewModel viewModel;
    public final String userGid;
    public final int type;

    @Override
    public final Object invoke(Object user) {
        Intrinsics.checkNotNullParameter((User) user, "it");
        MessageViewModel viewModel = this.viewModel;
        // Mask 3 leaves the first two launchScoped parameters at their defaults, so the two nulls
        // passed here are ignored.
        RequestViewModel.launchScoped$default(viewModel, null, null, new FollowTask(viewModel, this.userGid, this.type, null), 3, null);
        return Unit.INSTANCE;
    }

    public CancelFollowCallback(MessageViewModel viewModel, String userGid, int type) {
        super(1);
        this.viewModel = viewModel;
        this.userGid = userGid;
        this.type = type;
    }
}
