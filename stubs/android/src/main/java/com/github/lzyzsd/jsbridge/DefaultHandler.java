// Stand-in for JsBridge (com.github.lzyzsd.jsbridge), not the real library: the handler used for
// page messages sent without a handler name until the app sets its own. It only acknowledges the
// message, with no data.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack(null);
        }
    }
}
