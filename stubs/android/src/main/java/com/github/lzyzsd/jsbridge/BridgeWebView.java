// Stand-in for JsBridge (com.github.lzyzsd.jsbridge.BridgeWebView), not the real library. A WebView
// with a two-way message bridge of its own design:
//  - page -> native: the script installed after each page load defines window.WebViewJavascriptBridge
//    (init, registerHandler, callHandler, send); its calls reach the Java object registered under
//    JS_INTERFACE_NAME as JSON {handlerName, data, callbackId} and go to the handler registered
//    under that name (or the default handler when there is no name); the handler's answer goes back
//    as {responseId, responseData}.
//  - native -> page: callHandler/send post {handlerName, data, callbackId} to the page script, whose
//    answer ({responseId, responseData}) is handed to the CallBackFunction given with the call.
//    Messages sent before the bridge script is installed are queued and sent once it is.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BridgeWebView extends WebView {

    /** Name of the Java object the page script posts its messages to. */
    public static final String JS_INTERFACE_NAME = "BridgeWebViewNative";

    private static final String BRIDGE_SCRIPT = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
            + "function post(m){window." + JS_INTERFACE_NAME + ".postMessage(JSON.stringify(m));}"
            + "function call(name,data,cb){var m={data:data};if(name){m.handlerName=name;}"
            + "if(cb){var id='js_cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){call(n,d,cb);},"
            + "send:function(d,cb){call(null,d,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}"
            + "var respond=function(r){if(m.callbackId){post({responseId:m.callbackId,responseData:r});}};"
            + "var h=m.handlerName?handlers[m.handlerName]:defaultHandler;"
            + "if(h){h(m.data,respond);}else{respond(null);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    /** Handlers the page can call, by name. */
    public final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long uniqueId = 0;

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

    /** Makes handler answer page calls made with this name. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handlerName != null && handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /** Makes handler answer page messages sent without a handler name. */
    public void setDefaultHandler(BridgeHandler handler) {
        this.defaultHandler = handler;
    }

    /** Calls the page handler registered under handlerName; its answer goes to callBack. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendToPage(handlerName, data, callBack);
    }

    /** Sends data to the page's default handler (the one given to WebViewJavascriptBridge.init). */
    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        sendToPage(null, data, responseCallback);
    }

    private void sendToPage(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (handlerName != null) {
                message.put("handlerName", handlerName);
            }
            message.put("data", data);
            if (callBack != null) {
                String callbackId = "java_cb_" + (++uniqueId) + "_" + System.currentTimeMillis();
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        queueOrDispatch(message);
    }

    private void queueOrDispatch(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchToPage(message);
        }
    }

    private void dispatchToPage(JSONObject message) {
        String json = JSONObject.quote(message.toString());
        runOnUiThread(() -> evaluateJavascript(
                "window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._handleMessageFromNative(" + json + ");",
                null));
    }

    /** Called by BridgeWebViewClient when a page starts loading: queue until the bridge is back. */
    void onBridgePageStarted() {
        if (startupMessages == null) {
            startupMessages = new ArrayList<>();
        }
    }

    /** Called by BridgeWebViewClient when a page finished loading: installs the page side. */
    void onBridgePageLoaded() {
        evaluateJavascript(BRIDGE_SCRIPT, null);
        List<JSONObject> pending = startupMessages;
        startupMessages = null;
        if (pending != null) {
            for (JSONObject message : pending) {
                dispatchToPage(message);
            }
        }
    }

    /** Handles one JSON message posted by the page script. */
    private void handlePageMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callback = responseCallbacks.remove(responseId);
            if (callback != null) {
                callback.onCallBack(message.isNull("responseData") ? null : message.optString("responseData"));
            }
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
            queueOrDispatch(response);
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName != null ? messageHandlers.get(handlerName) : defaultHandler;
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
