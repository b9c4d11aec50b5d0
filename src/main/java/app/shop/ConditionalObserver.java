/*
 * A LiveData observer for the shop home fragment whose behaviour is fixed by an int given at
 * construction. One mode sets the selected state of the toolbar's icon at index 1 from a
 * user-message bean's tip flag; the other shows or hides the fragment's empty layout from a
 * Boolean. Both paths read the fragment's binding on every change, so the observer must only fire
 * once that binding has been set, or it throws.
 */
package app.shop;

import androidx.lifecycle.Observer;

import com.lanviza.global.bean.planet.UserMessageBean;
import com.lanviza.library.holder.EmptyLayout;

import app.binding.CollectionBinding2;
import app.ui2.EmptyStateKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConditionalObserver<T> implements Observer<T> {
    public final ShopHomeFragment $owner;
    /**
     * Fixed for the observer's life, so one instance always casts its values to one type; pairing
     * it with LiveData of the other type fails with a ClassCastException.
     */
    public final int observerType;

    public ConditionalObserver(ShopHomeFragment shopHomeFragment, int type) {
        this.observerType = type;
        this.$owner = shopHomeFragment;
    }

    @Override
    public final void onChanged(T t) {
        // Type 0 observes user messages, any other type the empty state.
        switch (this.observerType) {
            case 0:
                ShopHomeFragment shopHomeFragment = this.$owner;
                UserMessageBean userMessageBean = (UserMessageBean) t;
                int instance = ShopHomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(shopHomeFragment, "this$0");
                CollectionBinding2 collectionBinding = shopHomeFragment.mBinding;
                if (collectionBinding != null) {
                    // Example: a bean whose isTip() is true marks icon 1 selected, and false
                    // clears that selection.
                    collectionBinding.toolbar.setIconSelected(1, userMessageBean.isTip());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
            default:
                ShopHomeFragment shopHomeFragment3 = this.$owner;
                Boolean bool = (Boolean) t;
                int instance2 = ShopHomeFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(shopHomeFragment3, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the empty placeholder; false calls updateChildVisibility(false) on
                // the empty layout instead.
                if (bool.booleanValue()) {
                    CollectionBinding2 collectionBinding2 = shopHomeFragment3.mBinding;
                    if (collectionBinding2 != null) {
                        EmptyLayout emptyLayout = collectionBinding2.emptyLayout;
                        Intrinsics.checkNotNullExpressionValue(emptyLayout, "mBinding.emptyLayout");
                        EmptyStateKt.showEmpty(emptyLayout);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                CollectionBinding2 collectionBinding3 = shopHomeFragment3.mBinding;
                if (collectionBinding3 != null) {
                    collectionBinding3.emptyLayout.updateChildVisibility(false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
        }
    }

}
