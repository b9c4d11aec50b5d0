/*
 * Maps a Uri's path, lower-cased with Locale.ROOT, to at most one in-app screen and starts it,
 * taking the ids some screens need from query parameters. Paths are matched exactly, so an unknown
 * path, a null path or a missing required parameter leads to no navigation. /customer/index is the
 * only path that checks login. A logged-in user goes straight to the user page; otherwise the
 * login page opens, and OpenUserAction runs once the login result reaches a CallbackDispatcher2.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import app.camera.CallbackDispatcher2;
import app.feed.NoticeTab;

import com.lanviza.global.App;
import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.info.LoginActivity;
import com.lanviza.global.ui.msg.MessageActivity;
import com.lanviza.global.ui.msg.NotificationsActivity;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.lanviza.global.ui.planet.activity.TopciDetailsActivity;
import com.lanviza.global.ui.shop.CollectionActivity;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.ui.user.activity.UserActivity;
import com.lanviza.global.ui.web.WebActivity;
import com.lanviza.library.router.ActivityRouter;
import com.lanviza.library.router.Router;
import com.lanviza.library.router.RouterProvider;
import com.lanviza.library.router.RouterResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Locale;

/**
 * 把链接的路径解析成应用内页面的跳转。
 */
public final class DeepLinkRouter {
    /**
     * Only the path and query parameters of this Uri are read.
     */
    public final Uri uri;

    public DeepLinkRouter(Uri uri) {
        this.uri = uri;
    }

    /**
     * Same as route; the cart and the checkout result screen call it under this name.
     */
    public final void navigate(Context context) {
        route(context);
    }

    public final void route(Context context) {
        String path = this.uri.getPath();
        String lowerCase;
        if (path == null) {
            lowerCase = null;
        } else {
            // With Locale.ROOT the match does not depend on the device locale; a Turkish locale
            // would otherwise turn "/PLANET" into a dotless-i string that matches no case.
            lowerCase = path.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        if (lowerCase != null) {
            // Only the path is lower-cased while parameter names stay case-sensitive, so
            // "/POST/DETAIL?postid=1" matches the path but finds no postId and does nothing.
            switch (lowerCase) {
                case "/post/detail": {
                    String postId = this.uri.getQueryParameter("postId");
                    if (postId == null) {
                        break;
                    }
                    PlanetDetailsActivity.start(context, postId);
                    break;
                }
                case "/customer/index": {
                    String gid = this.uri.getQueryParameter("gid");
                    if (gid == null) {
                        break;
                    }
                    // Built before the login check so that the immediate path and the deferred
                    // path run the same action.
                    OpenUserAction openUserAction = new OpenUserAction(context, gid);
                    if (App.getInstance().isLoggedIn()) {
                        openUserAction.invoke();
                        break;
                    }
                    // 未登录时先打开登录页，登录结果回来后再打开用户页
                    RouterResult result = LoginActivity.launchForResult(context);
                    CallbackDispatcher2 callback = new CallbackDispatcher2(openUserAction);
                    // If launchForResult returns null, no listener is attached and the user page
                    // is not opened after login.
                    if (result != null) {
                        result.listener = callback;
                    }
                    break;
                }
                // Each /notification sub-path opens NotificationsActivity on its own tab, while
                // plain /notification opens MessageActivity instead.
                case "/notification/like":
                    NotificationsActivity.Companion.launch(context, NoticeTab.LIKES);
                    break;
                case "/notification/follow":
                    NotificationsActivity.Companion.launch(context, NoticeTab.FOLLOWERS);
                    break;
                case "/notification/system":
                    NotificationsActivity.Companion.launch(context, NoticeTab.NOTIFICATIONS);
                    break;
                case "/notification":
                    MessageActivity.start(context);
                    break;
                case "/collection": {
                    String id = this.uri.getQueryParameter("id");
                    if (id == null) {
                        break;
                    }
                    // The id travels under the extra key "id" here, whereas /product below puts it
                    // under "product_id".
                    ActivityRouter activityRouter = (ActivityRouter) RouterProvider.get(context);
                    activityRouter.putExtra("id", id);
                    activityRouter.startActivity(CollectionActivity.class, -1);
                    break;
                }
                case "/product": {
                    String id = this.uri.getQueryParameter("id");
                    if (id == null) {
                        break;
                    }
                    ActivityRouter activityRouter = (ActivityRouter) RouterProvider.get(context);
                    activityRouter.putExtra("product_id", id);
                    activityRouter.startActivity(ProductActivity.class, -1);
                    break;
                }
                case "/me":
                    MainActivity.Companion.start(context, MainActivity.PageTab.ME);
                    break;
                case "/url": {
                    String link = this.uri.getQueryParameter("link");
                    if (link == null) {
                        break;
                    }
                    // The link is handed to WebActivity unchanged.
                    WebActivity.start(context, link);
                    break;
                }
                case "/cart":
                    MainActivity.Companion.start(context, MainActivity.PageTab.CART);
                    break;
                case "/home":
                    MainActivity.Companion.start(context, MainActivity.PageTab.SHOP);
                    break;
                case "/topic/detail": {
                    String topicId = this.uri.getQueryParameter("topicId");
                    if (topicId == null) {
                        break;
                    }
                    TopciDetailsActivity.launch(context, topicId);
                    break;
                }
                case "/notification/comment":
                    NotificationsActivity.Companion.launch(context, NoticeTab.COMMENTS);
                    break;
                case "/category":
                    MainActivity.Companion.start(context, MainActivity.PageTab.CATEGORY);
                    break;
                case "/planet":
                    MainActivity.Companion.start(context, MainActivity.PageTab.PLANET);
                    break;
                // Unknown paths are ignored without any feedback.
                default:
                    break;
            }
        }
    }

    /**
     * Deferred action that opens the page of the user with the stored gid; route builds it only
     * after confirming gid is non-null.
     */
    public static final class OpenUserAction extends Lambda implements Function0 {
        public final Context context;
        public final String gid;

        public OpenUserAction(Context context, String gid) {
            super(0);
            this.context = context;
            this.gid = gid;
        }

        @Override
        public Object invoke() {
            Context context = this.context;
            String gid = this.gid;
            Intrinsics.checkNotNullExpressionValue(gid, "it");
            // The third argument is passed as null.
            UserActivity.Companion.start(context, gid, null);
            return Unit.INSTANCE;
        }
    }
}
