/*
 * Deferred action that forwards a thumb-up on one post card to the controller's listener.
 * ThumbAnimationAction builds it and passes it to AnimatorEndListener instead of running it at
 * once.
 */
package app.feed;

import com.lanviza.global.bean.user.NewUserPostBean;

import adapter.BindingItem;
import app.binding.ProfileCardBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function0 {
    public final UserPostListController this$0;
    public final BindingItem<ProfileCardBinding, NewUserPostBean> $holder;
    public final NewUserPostBean $this_run;

    public ItemClickAction(UserPostListController userPostListController, BindingItem<ProfileCardBinding, NewUserPostBean> bindingItem, NewUserPostBean newUserPostBean) {
        super(0);
        this.this$0 = userPostListController;
        this.$holder = bindingItem;
        this.$this_run = newUserPostBean;
    }

    @Override
    public final Object invoke() {
        // The layout position is read when the action runs, not when it is built, so it matches
        // where the card sits at that moment.
        this.this$0.getListener().onThumbUpClick(this.$holder.getLayoutPosition(), this.$this_run);
        return Unit.INSTANCE;
    }
}
