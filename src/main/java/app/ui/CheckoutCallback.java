/*
 * Receives a User, uses it only for a null check, and launches a HintsFetchCoroutine in the
 * CheckoutViewModel's request scope.
 */
package app.ui;

import com.lanviza.global.bean.graphql.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 拿到用户后，在 ViewModel 的作用域中启动 hints 拉取任务。
 */
public final class CheckoutCallback extends Lambda implements Function1 {
    public final CheckoutViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        // A null user throws here, before anything is launched.
        Intrinsics.checkNotNullParameter((User) obj, "it");
        CheckoutViewModel checkoutViewModel = this.viewModel;
        RequestViewModel.launchScoped$default(checkoutViewModel, null, null, new HintsFetchCoroutine(checkoutViewModel, null), 3, null);
        return Unit.INSTANCE;
    }

    public CheckoutCallback(CheckoutViewModel viewModel) {
        // The 1 passed to Lambda is the arity of invoke.
        super(1);
        this.viewModel = viewModel;
    }
}
