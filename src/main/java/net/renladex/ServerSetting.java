package net.renladex;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points every backend the app calls at another server, such as the stand-in
 * in stubs/server: the system property {@value #PROPERTY}, a base URL like http://127.0.0.1:8089.
 * Each request keeps its path and query and only changes scheme, host and port. Unset, the app
 * keeps its own URLs.
 */
public final class ServerSetting implements Interceptor {
    public static final String PROPERTY = "lanviza.server";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl target = HttpUrl.get(server);
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
