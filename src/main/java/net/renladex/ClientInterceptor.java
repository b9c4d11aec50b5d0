package net.renladex;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Per-client interceptor that RetrofitClient adds before HeaderInterceptor. Nothing in the tree
 * tells what it added to a request, so it passes each request on unchanged.
 */
public final class ClientInterceptor implements Interceptor {

    public final RetrofitClient owner;

    public ClientInterceptor(RetrofitClient owner) {
        this.owner = owner;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
