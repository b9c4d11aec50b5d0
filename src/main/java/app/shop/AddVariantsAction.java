/*
 * A one-argument callback that, when invoked with a non-null user, launches a CheckoutCoroutine on
 * the checkout view model's scope for the variant list captured at construction. The user is only
 * null-checked and otherwise unused.
 */
package app.shop;

import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.bean.graphql.User;

import java.util.List;

import app.ui.RequestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// kotlin.jvm.functions.Function1
public final class AddVariantsAction extends Lambda<Unit> implements Function1<User, Unit> {
    public final CheckoutViewModel viewModel;
    public final List<ProductVariant> variants;
    
    public AddVariantsAction(CheckoutViewModel checkoutViewModel, List<ProductVariant> list) {
        super(1);
        this.viewModel = checkoutViewModel;
        this.variants = list;
    }
    
    @Override
    public Unit invoke(User user) {
        Intrinsics.checkNotNullParameter(user, "it");
        CheckoutViewModel checkoutViewModel = this.viewModel;
        // The 3 is a default mask: launchScoped$default uses its own defaults for the first two
        // parameters, so the two nulls passed for them are ignored.
        RequestViewModel.launchScoped$default(checkoutViewModel, null, null, new CheckoutCoroutine(checkoutViewModel, this.variants, null), 3, null);
        return Unit.INSTANCE;
    }
}
