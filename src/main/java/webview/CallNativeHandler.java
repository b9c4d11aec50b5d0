package webview;

import android.net.Uri;
import android.text.TextUtils;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lanviza.global.ui.web.WebActivity;

import app.ui.DeepLinkRouter;

/**
 * The page's "callNative" bridge handler. The data is taken as an in-app link and opened through
 * DeepLinkRouter (routing on the link's path), the app's one link router. (Guessed from the
 * neighbouring code: the tree holds no other native action a page could ask for.)
 */
public final class CallNativeHandler implements BridgeHandler {
    private final WebActivity activity;

    public CallNativeHandler(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction function) {
        if (!TextUtils.isEmpty(data)) {
            new DeepLinkRouter(Uri.parse(data)).route(activity);
        }
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
