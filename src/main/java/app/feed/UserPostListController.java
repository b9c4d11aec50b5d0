/*
 * Drives a two-column staggered grid of posts. It wires a RecyclerView to a UserPostAdapter whose
 * two binders fill post cards and topic header cards. Taps are routed to profile navigation, the
 * thumb-up animation and the host listener. Context, view and listener sit in lazy holders filled
 * from the constructor arguments, while the animator holder is built on first access. Outside
 * events find a post by uuid and remove it or refresh its thumb-up state. Profile and thumb-up
 * actions pass checkLogin first, which starts login instead when the user is signed out.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import adapter.BindingItem;
import app.binding.IconTripleTextBinding;
import app.binding.ProfileCardBinding;
import app.click.ViewClickListener;
import text.TextViewHelper;
import app.listener2.ViewEventListener;
import app.ui2.OssManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.App;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.bean.user.NewUserPostBean;
import com.lanviza.global.bean.user.ToUserBean;
import com.lanviza.global.bean.user.Userinfo;
import com.lanviza.global.ui.info.LoginActivity;
import com.lanviza.global.ui.user.activity.UserActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.RouterResult;
import com.lanviza.library.router.RouterResult;
import throttle.ClickThrottle;
import ui.preview.SpacingItemDecoration;
import ui.preview.UserPostAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import ext.ImageViewExt;

public final class UserPostListController {
    public UserPostAdapter adapter;
    public final Lazy contextHolder;
    public final Lazy listenerHolder;
    public final Lazy recyclerHolder;
    public final Lazy animatorHolder = LazyKt.lazy(ExpandAnimatorFactory.INSTANCE);

    /**
     * Host callbacks. In this code, PostBinder calls onItemExposed and ItemClickAction calls
     * onThumbUpClick.
     */
    public interface UserPostActionListener {
        void login();

        void onItemClick(int i, NewUserPostBean newUserPostBean);

        void onItemExposed(int i, NewUserPostBean newUserPostBean);

        void onThumbUpClick(int i, NewUserPostBean newUserPostBean);

        void onTopBeanClick(ListBean listBean) throws JSONException;
    }

    public UserPostListController(Context context, RecyclerView recyclerView, UserPostActionListener listener) {
        // The holders must be set before getRecyclerView and getContext are used below. The
        // adapter must exist before it is attached, and it starts with an empty list.
        this.contextHolder = LazyKt.lazy(new ContextSupplier(context));
        this.recyclerHolder = LazyKt.lazy(new RecyclerSupplier(recyclerView));
        this.listenerHolder = LazyKt.lazy(new ListenerSupplier(listener));
        PostBinder postBinder = new PostBinder();
        TopBinder topBinder = new TopBinder();
        this.adapter = new UserPostAdapter(new ArrayList<>(), postBinder, topBinder);
        // Two spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so cards
        // fill two columns of varying height.
        getRecyclerView().setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        getRecyclerView().setAdapter(this.adapter);
        // Turning off change animations makes notifyItemChanged in updatePost rebind the card in
        // place, with no cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) getRecyclerView().getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
        }
        // The spacing values are 10, 12, 0 and 12 dp, converted to pixels and truncated. At
        // density 2.0 they become 20, 24, 0 and 24 px; at 1.5 they become 15, 18, 0 and 18.
        getRecyclerView().addItemDecoration(new SpacingItemDecoration((int) (10 * getContext().getResources().getDisplayMetrics().density), (int) (12 * getContext().getResources().getDisplayMetrics().density), 0, (int) (12 * getContext().getResources().getDisplayMetrics().density)));
    }

    public final Context getContext() {
        return (Context) this.contextHolder.getValue();
    }

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerHolder.getValue();
    }

    public final UserPostActionListener getListener() {
        return (UserPostActionListener) this.listenerHolder.getValue();
    }

    /**
     * Removes only the first post whose uuid matches the event's, using the same index in the
     * adapter. No match leaves the list unchanged. TextUtils.equals counts two null uuids as
     * equal.
     */
    public final void removePost(PlanetManagerEvent event) {
        List<NewUserPostBean> list = this.adapter.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(list.get(i).getUuid(), event.getUuId())) {
                this.adapter.removeAt(i);
                return;
            }
        }
    }

    /**
     * A null event is ignored. The first post with an equal uuid is removed when z is true.
     * Otherwise it takes the event's thumb-up flag and count, and later duplicates are left alone.
     */
    public final void updatePost(PlanetManagerEvent event, boolean z) {
        if (event == null) {
            return;
        }
        List<NewUserPostBean> list2 = this.adapter.items;
        int size = list2.size();
        for (int i = 0; i < size; i++) {
            NewUserPostBean newUserPostBean = list2.get(i);
            if (Intrinsics.areEqual(newUserPostBean.getUuid(), event.getUuId())) {
                if (z) {
                    this.adapter.removeAt(i);
                    return;
                }
                newUserPostBean.setThumbUp(event.isThumbUp());
                newUserPostBean.setThumbUpCount(event.getThumbUpCount());
                UserPostAdapter userPostAdapter = this.adapter;
                // The mutated bean is written back into its slot, then only position i is rebound,
                // so that card shows the new thumb-up state.
                userPostAdapter.items.set(i, newUserPostBean);
                userPostAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Returns silently when checkLogin fails or the post lacks userinfo or gid. Otherwise it opens
     * the user screen with three counts turned into text by String.valueOf, so a thumbUp of 12
     * becomes "12".
     */
    public final void openUserProfile(NewUserPostBean newUserPostBean) {
        Userinfo userinfo;
        String gid;
        if (!checkLogin() || (userinfo = newUserPostBean.getUserinfo()) == null || (gid = userinfo.getGid()) == null) {
            return;
        }
        UserActivity.Companion.start(getContext(), gid, new ToUserBean(userinfo.getAvatar(), userinfo.getNickname(), userinfo.getAutograph(), String.valueOf(userinfo.getThumbUp()), String.valueOf(userinfo.getFollowing()), String.valueOf(userinfo.getFollower())));
    }

    // When not logged in, opens the login screen and hooks a listener onto its result.
    public final boolean checkLogin() {
        if (App.getInstance().isLoggedIn()) {
            return true;
        }
        // After launching login this returns false, so the caller drops its action. A null result
        // just means no listener is attached.
        RouterResult routerResult = LoginActivity.launchForResult(getContext());
        ViewEventListener viewEventListener = new ViewEventListener(this);
        RouterResult callback = routerResult;
        if (callback != null) {
            callback.listener = viewEventListener;
        }
        return false;
    }

    /**
     * Binds one post card per adapter call and skips holders with null data. Every click listener
     * is set again on each bind, so a reused holder points at its current post.
     */
    public final class PostBinder extends Lambda implements Function1 {
        public PostBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            BindingItem holder = (BindingItem) obj;
            Intrinsics.checkNotNullParameter(holder, "it");
            UserPostListController userPostListController = UserPostListController.this;
            ProfileCardBinding binding = (ProfileCardBinding) holder.getBinding();
            NewUserPostBean newUserPostBean = (NewUserPostBean) holder.data;
            if (newUserPostBean != null) {
                // A formatted count of "0" is shown as empty text, so cards without thumbs-up show
                // no number.
                binding.nameText.setText(TextUtils.equals("0", ViewHelpers.ViewFormatter.formatCount(newUserPostBean.getThumbUpCount())) ? "" : ViewHelpers.ViewFormatter.formatCount(newUserPostBean.getThumbUpCount()));
                binding.priceText.setText(newUserPostBean.getTitle());
                Userinfo userinfo = newUserPostBean.getUserinfo();
                if (userinfo != null) {
                    CircleImageView ivOrdinaryHead = binding.avatar;
                    Intrinsics.checkNotNullExpressionValue(ivOrdinaryHead, "ivOrdinaryHead");
                    ImageViewExt.load(ivOrdinaryHead, newUserPostBean.getUserinfo().getAvatar());
                    TextView textView = binding.subtitleText;
                    String nickname = userinfo.getNickname();
                    if (nickname == null) {
                        nickname = "";
                    }
                    textView.setText(nickname);
                }
                TextView textView2 = binding.statusText;
                String str = "";
                // Status 0 shows "Auditing" and 2 shows "Rejected"; 1 or any other value leaves
                // the text empty. Empty text hides the label with View.GONE (8), otherwise it is
                // View.VISIBLE (0).
                int approveStatus = newUserPostBean.getApproveStatus();
                if (approveStatus != 0) {
                    if (approveStatus == 1) {
                        str = "";
                    } else if (approveStatus == 2) {
                        str = "Rejected";
                    }
                } else {
                    str = "Auditing";
                }
                textView2.setText(str);
                textView2.setVisibility(TextUtils.isEmpty(str) ? 8 : 0);
                // The thumb icon is set from isThumbUp on every bind, including the rebind after
                // updatePost.
                binding.backgroundImage.setImageResource(newUserPostBean.isThumbUp() ? 2131689485 : 2131689484);
                // Only the first picture URL is used. With no list, an empty list or a null built
                // URL, the cover view is neither resized nor loaded.
                if (newUserPostBean.getContentPicturesUrls() != null && !newUserPostBean.getContentPicturesUrls().isEmpty()) {
                    String buildUrl = OssManager.INSTANCE.buildUrl((String) newUserPostBean.getContentPicturesUrls().get(0), 0, true);
                    if (buildUrl != null) {
                        ViewHelpers.ViewFormatter.adjustCoverHeight(binding.badge, buildUrl, 1);
                        ImageView ivOrdinaryImage = binding.badge;
                        Intrinsics.checkNotNullExpressionValue(ivOrdinaryImage, "ivOrdinaryImage");
                        ImageViewExt.load(ivOrdinaryImage, buildUrl);
                    }
                }
                ImageView ivGod = binding.backgroundImage;
                Intrinsics.checkNotNullExpressionValue(ivGod, "ivGod");
                // Thumb-icon taps go through ClickThrottle with its default arguments and run
                // ThumbAnimationAction.
                ClickThrottle.throttle$default(ivGod, null, 0L, new ThumbAnimationAction(userPostListController, holder, newUserPostBean), 3);
                binding.badge.setOnClickListener(new PostOpenClickListener(userPostListController, newUserPostBean, holder));
                // Avatar and nickname both open the poster's profile. Variants 0 and 1 are handled
                // the same way in PostClickListener.
                binding.avatar.setOnClickListener(new PostClickListener(userPostListController, newUserPostBean, 0));
                binding.subtitleText.setOnClickListener(new PostClickListener(userPostListController, newUserPostBean, 1));
                newUserPostBean.getApproveStatus();
                // Reports each post's exposure only once.
                if (!newUserPostBean.isExposureSensors()) {
                    // The flag is set on the bean before the callback, so a later rebind of this
                    // card, after a scroll or updatePost, does not report it again.
                    newUserPostBean.setExposureSensors(true);
                    userPostListController.getListener().onItemExposed(holder.getLayoutPosition(), newUserPostBean);
                }
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Binds a topic header card from the post's topBean. When the data or topBean is null, the
     * views are left as they are. Only the subtitle view gets a click handler, built from the
     * topic bean and this controller.
     */
    public final class TopBinder extends Lambda implements Function1 {
        public TopBinder() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            BindingItem it = (BindingItem) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            UserPostListController userPostListController = UserPostListController.this;
            IconTripleTextBinding iconTripleTextBinding = (IconTripleTextBinding) it.getBinding();
            NewUserPostBean newUserPostBean = (NewUserPostBean) it.data;
            if (newUserPostBean != null) {
                ListBean topBean = newUserPostBean.getTopBean();
                if (topBean != null) {
                    ImageView ivEssenceImage = iconTripleTextBinding.iconView;
                    Intrinsics.checkNotNullExpressionValue(ivEssenceImage, "ivEssenceImage");
                    ImageViewExt.load(ivEssenceImage, topBean.getIcon());
                    TextView valueText = iconTripleTextBinding.valueText;
                    TextViewHelper.setPrefixedText("# ", topBean.getName(), valueText);
                    iconTripleTextBinding.titleText.setText(topBean.getDescription());
                    iconTripleTextBinding.subtitleText.setOnClickListener(new ViewClickListener(topBean, userPostListController));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
