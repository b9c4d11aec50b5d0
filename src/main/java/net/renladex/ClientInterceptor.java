package net.renladex;

import com.google.gson.Gson;
import com.lanviza.global.bean.HttpResult;

import java.io.IOException;
import java.io.UncheckedIOException;

import api.remote.AuthDao;
import api.remote.RequestApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Per-client interceptor that RetrofitClient adds before HeaderInterceptor. A client that holds a
 * session (a RequestApi other than the token service AuthDao itself) sends each request through its
 * executeRequest, which renews the account token on a body code 30258 or an HTTP 401 with code
 * 30000 and then sends the request once more; HeaderInterceptor, which runs after this one, puts
 * the renewed token on it. Other clients pass each request on unchanged.
 */
public final class ClientInterceptor implements Interceptor {

    public final RetrofitClient owner;

    public ClientInterceptor(RetrofitClient owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Response intercept(Chain chain) throws IOException {
        if (!(owner instanceof RequestApi) || owner instanceof AuthDao) {
            return chain.proceed(chain.request());
        }
        RequestApi api = (RequestApi) owner;
        Response[] last = new Response[1];
        Function1 send = continuation -> {
            try {
                if (last[0] != null) {
                    last[0].close();
                }
                Response raw = chain.proceed(chain.request());
                last[0] = raw;
                if (!raw.isSuccessful()) {
                    return retrofit2.Response.error(raw.peekBody(Long.MAX_VALUE), raw);
                }
                HttpResult body;
                try {
                    body = new Gson().fromJson(raw.peekBody(Long.MAX_VALUE).string(), HttpResult.class);
                } catch (RuntimeException notAResult) {
                    body = null;
                }
                return retrofit2.Response.success(body, raw);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (Function2) (scope, continuation) -> api.executeRequest(send, (Continuation) continuation));
        } catch (UncheckedIOException e) {
            if (last[0] != null) {
                last[0].close();
            }
            throw e.getCause();
        } catch (Exception e) {
            if (e instanceof IOException) {
                if (last[0] != null) {
                    last[0].close();
                }
                throw (IOException) e;
            }
            // A failed renewal (for example no signed-in customer) fails the call like a network
            // error would.
            if (last[0] != null) {
                last[0].close();
            }
            throw new IOException(e);
        }
        return last[0];
    }
}
