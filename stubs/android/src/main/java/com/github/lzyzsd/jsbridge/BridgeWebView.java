// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView), not the real library. A WebView
// with the page -> native half of a message bridge of its own design: the script installed after
// each page load defines window.WebViewJavascriptBridge (init, registerHandler, callHandler, send);
// its calls reach the Java object registered under JS_INTERFACE_NAME as JSON
// {handlerName, data, callbackId} and go to the handler put in messageHandlers under that name;
// the handler's answer goes back to the page as {responseId, responseData}.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** Name of the Java object the page script posts its messages to. */
    public static final String JS_INTERFACE_NAME = "BridgeWebViewNative";

    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var callbacks={},uid=0;"
            + "function post(m){window." + JS_INTERFACE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function call(name,data,cb){var m={data:data};if(name){m.handlerName=name;}"
            + "if(cb){var id='js_cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){},"
            + "registerHandler:function(n,h){},"
            + "callHandler:function(n,d,cb){call(n,d,cb);},"
            + "send:function(d,cb){call(null,d,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    /** Handlers the page can call, by name. */
    public final Map<String, BridgeHandler> messageHandlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeEndpoint(), JS_INTERFACE_NAME);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Called by BridgeWebViewClient when a page finished loading: installs the page side. */
    void onBridgePageLoaded() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
    }

    /** Handles one JSON message posted by the page script. */
    private void handlePageMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction respond = responseData -> {
            if (callbackId == null) {
                return;
            }
            JSONObject response = new JSONObject();
            try {
                response.put("responseId", callbackId);
                response.put("responseData", responseData);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            String quoted = JSONObject.quote(response.toString());
            runOnUiThread(() -> evaluateJavascript(
                    "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative(" + quoted + ");",
                    null));
        };
        BridgeHandler handler = messageHandlers.get(message.optString("handlerName", null));
        String data = message.isNull("data") ? null : message.optString("data");
        if (handler != null) {
            handler.handler(data, respond);
        } else {
            respond.onCallBack(null);
        }
    }

    private void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    /** The Java object the page script talks to; called on a WebView thread. */
    public final class NativeEndpoint {
        @JavascriptInterface
        public void postMessage(String json) {
            runOnUiThread(() -> handlePageMessage(json));
        }
    }
}
