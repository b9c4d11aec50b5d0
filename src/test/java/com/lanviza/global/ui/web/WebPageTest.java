/*
 * Two Robolectric tests of WebActivity with no server. One starts it with the terms URL, checks
 * the loaded URL and user agent, and posts a bridge message naming an in-app path, which must
 * start MainActivity on the PLANET tab. The other starts it without a url extra and expects it to
 * finish.
 */
package com.lanviza.global.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lanviza.global.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ui2.StaticPageUrls;

/** A17: the web screen loads the page it is given, and a page's in-app link opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Test
    public void loadsPageAndFollowsInAppLink() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", StaticPageUrls.termsUrl);
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, open).setup().get();

        BridgeWebView webView = activity.viewBinding.webView;
        assertEquals(StaticPageUrls.termsUrl, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getUserAgentString().endsWith(" platform/popAndroid"));

        // Calls the registered JavaScript interface with the JSON a page would post; idling the
        // main looper afterwards runs whatever the handler posted, including starting the next
        // screen.
        Object bridge = shadowOf(webView).getJavascriptInterface(BridgeWebView.JS_INTERFACE_NAME);
        ((BridgeWebView.NativeEndpoint) bridge).postMessage("{\"handlerName\":\"callNative\",\"data\":\"pop:/planet\",\"callbackId\":\"cb1\"}");
        org.robolectric.shadows.ShadowLooper.idleMainLooper();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The tab travels as a Serializable extra, so the enum constant itself is compared.
        assertEquals(MainActivity.PageTab.PLANET, next.getSerializableExtra("tab"));
    }

    @Test
    public void missingUrlClosesScreen() {
        // setup runs the whole start lifecycle; with no 'url' extra, the activity must have called
        // finish during it.
        ActivityController<WebActivity> controller = Robolectric.buildActivity(WebActivity.class).setup();
        assertTrue(controller.get().isFinishing());
        // The closed screen is destroyed without an error.
        controller.destroy();
    }
}
