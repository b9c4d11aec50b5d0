/*
 * Handles a throttled tap on a post card's thumb-up icon. After a login check, it runs the
 * controller's animator on the tapped view and attaches an ItemClickAction through
 * AnimatorEndListener. One holder serves all cards of a controller, and its animator comes from a
 * Lazy. Each tap therefore retargets the holder and replaces the animator's listeners before
 * starting it.
 */
package app.feed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import adapter.BindingItem;
import app.binding.ProfileCardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.lanviza.global.bean.user.NewUserPostBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class ThumbAnimationAction extends Lambda implements Function1 {
    public final UserPostListController this$0;
    public final BindingItem<ProfileCardBinding, NewUserPostBean> $holder;
    public final NewUserPostBean $this_run;

    public ThumbAnimationAction(UserPostListController userPostListController, BindingItem<ProfileCardBinding, NewUserPostBean> bindingItem, NewUserPostBean newUserPostBean) {
        super(1);
        this.this$0 = userPostListController;
        this.$holder = bindingItem;
        this.$this_run = newUserPostBean;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "view");
        // When signed out, checkLogin has already launched the login screen, and the tap does
        // nothing more.
        if (this.this$0.checkLogin()) {
            ViewAnimationHolder animationHolder = (ViewAnimationHolder) this.this$0.animatorHolder.getValue();
            ItemClickAction onEnd = new ItemClickAction(this.this$0, this.$holder, this.$this_run);
            if (Intrinsics.areEqual(animationHolder.targetView, view)) {
                ((ValueAnimator) animationHolder.animator.getValue()).start();
            }
            animationHolder.targetView = view;
            // The params go into a Kotlin ObjectRef so that ResizeAnimatorListener holds the same
            // reference. The width and height read next are the size before this run starts.
            ObjectRef<ViewGroup.LayoutParams> layoutParamsRef = new ObjectRef<>();
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParamsRef.element = layoutParams;
            int width = layoutParams.width;
            int height = layoutParams.height;
            ValueAnimator animator = (ValueAnimator) animationHolder.animator.getValue();
            // The animator is reused from tap to tap. Clearing both listener sets stops listeners
            // added for an earlier tap, possibly on another card, from firing on this run.
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.addUpdateListener(new ResizeAnimatorListener(layoutParamsRef, view, width, height));
            animator.addListener(new AnimatorEndListener(onEnd));
            animator.start();
        }
        return Unit.INSTANCE;
    }
}
