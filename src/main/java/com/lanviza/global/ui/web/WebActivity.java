/*
 * Hosts a single page in a WebView. start() hands the address to the router as the "url" extra,
 * and onCreate reads it back, configures the WebView and loads it. A blank address shows a toast
 * and closes the screen before any view is built. The binding is kept in viewBinding so onDestroy
 * can stop, clear and destroy that same WebView.
 */
package com.lanviza.global.ui.web;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.WebViewBinding;

import com.lanviza.library.util.ToastHelper;

import com.lanviza.global.ui.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.lanviza.library.router.Router;
import com.lanviza.library.router.RouterProvider;

import webview.CallNativeHandler;
import webview.MenuClickListener;
import webview.PageChromeClient;
import webview.PageViewClient;

public final class WebActivity extends BaseActivity {

  public static final int DEFAULT_FLAG2;

  static {
    DEFAULT_FLAG2 = 0;
  }

  public WebViewBinding viewBinding;

  /**
   * url must be non-null, or checkNotNullParameter throws before the router is touched; an empty
   * string still passes here and is rejected later in onCreate.
   */
  public static final void start(Context context, String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    Router router = RouterProvider.get(context);
    router.putExtra("url", url);
    router.startActivity(WebActivity.class, -1);
  }

  @Override
  public void onCreate(Bundle bundle) {
    String url;
    boolean invalid;
    super.onCreate(bundle);
    // The extra takes priority over the intent data. An extra that is present but holds null leads
    // to the invalid branch, not to the data URI. With neither source, url becomes "" and is
    // rejected below.
    if (getIntent().hasExtra("url")) {
      url = getIntent().getStringExtra("url");
    } else if (getIntent().getData() != null) {
      Uri data = getIntent().getData();
      url = data == null ? null : data.toString();
    } else {
      url = "";
    }
    if (url == null || StringsKt.isBlank(url)) {
      invalid = true;
    } else {
      invalid = false;
    }
    // isBlank also rejects whitespace-only text. The return is needed because finish() does not
    // stop the rest of onCreate.
    if (invalid) {
      ToastHelper.makeText(this, "参数有误", Toast.LENGTH_SHORT).show();
      finish();
      return;
    }
    WebViewBinding binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558474, null, false);
    binding.toolbar.addEndIcon(2131689543, new MenuClickListener(this));
    WebSettings settings = binding.webView.getSettings();
    settings.setUseWideViewPort(true);
    settings.setLoadWithOverviewMode(true);
    settings.setLoadsImagesAutomatically(true);
    settings.setDomStorageEnabled(true);
    settings.setAppCacheEnabled(true);
    settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    settings.setJavaScriptEnabled(true);
    // Appends to the default user agent instead of replacing it, so pages see the stock string
    // followed by " platform/popAndroid".
    settings.setUserAgentString(settings.getUserAgentString() + " platform/popAndroid");
    binding.webView.setWebViewClient(new PageViewClient(binding, binding.webView));
    binding.webView.setWebChromeClient(new PageChromeClient(binding));
    // Handles the page's "callNative" calls through the JS bridge
    binding.webView.messageHandlers.put("callNative", new CallNativeHandler(this));
    this.viewBinding = binding;
    setContentView(binding.getRoot());
    WebViewBinding currentBinding = this.viewBinding;
    if (currentBinding != null) {
      WebView webView = currentBinding.webView;
      webView.loadUrl(url);
      SensorsDataAutoTrackHelper.loadUrl2(webView, url);
      return;
    }
    Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
    throw null;
  }

  @Override
  public void onDestroy() {
    // If onCreate bailed out early, the field is still null and only super.onDestroy runs.
    WebViewBinding binding = this.viewBinding;
    if (binding != null) {
      WebView webView = binding.webView;
      webView.stopLoading();
      webView.setWebChromeClient(null);
      webView.clearCache(true);
      webView.destroy();
      super.onDestroy();
      return;
    }
    super.onDestroy();
  }
}
