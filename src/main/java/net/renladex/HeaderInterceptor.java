/*
 * OkHttp interceptor that asks its owning client to fill a fresh header map for each request and
 * adds those headers before passing the request down the chain.
 */
package net.renladex;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public final RetrofitClient owner;

    public HeaderInterceptor(RetrofitClient owner) {
        this.owner = owner;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request origin;
        Map<String, String> headers = new LinkedHashMap<>();
        owner.addHeaders(headers);
        // With no headers the original request goes on unchanged rather than being rebuilt.
        if (!headers.isEmpty()) {
            Request.Builder requestBuilder = chain.request().newBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // addHeader appends, so a name the request already has keeps its old value too.
                requestBuilder.addHeader(entry.getKey(), entry.getValue()); // Add Headers
            }
            origin = requestBuilder.build();
        } else {
            origin = chain.request();
        }
        return chain.proceed(origin);
    }
}
