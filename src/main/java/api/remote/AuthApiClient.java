/*
 * Acts as a LoginApi and RequestApi client with its own base URL: sendRequest and executeRequest
 * pass straight to a delegate RequestApi, while loginByEmail goes through a UserApi built lazily
 * on first use. addHeaders adds device details to the inherited headers and, when the current user
 * has a token, a bearer Authorization header.
 */
package api.remote;

import com.lanviza.global.App;
import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.encrypt.EncryptNative;

import device.DeviceUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import request.RequestParams;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class AuthApiClient extends BaseDao implements LoginApi, RequestApi {
	public final RequestApi delegate;
    /**
     * Created by UserApiProvider on the first getValue; Kotlin's default lazy mode is
     * synchronized, so concurrent first calls share one UserApi.
     */
    public final Lazy userApiLazy;
	
    @Override
    public String baseUrl() {
        return "https://api.store.example/psg/";
    }

    public AuthApiClient(RequestApi authApi, int defaultsMask) {
        super();
		RequestApi api;
		// Bit 1 set means a new AuthDao replaces authApi; with the bit clear a null authApi fails
		// the check below and the constructor throws.
		if ((defaultsMask & 1) != 0) {
			api = new AuthDao();
		} else {
			api = authApi;
		}
		Intrinsics.checkNotNullParameter(api, "authApi");
		delegate = api;
		userApiLazy = LazyKt.lazy(new UserApiProvider(this));
    }

    public AuthApiClient() {
        this(null, 1);
    }

    @Override
    public Object loginByEmail(String email, String password, Continuation<? super Response<HttpResult<User>>> continuation) {
        UserApi userApi = (UserApi)getUserApi();
		RequestParams requestParams = new RequestParams();
		requestParams.put("email", email);
		requestParams.put("password", password);
		// The sign value is derived from the email alone; the password plays no part in it.
		String encryptEmail = EncryptNative.INSTANCE.encryptEmail(email);
		requestParams.put("sign", encryptEmail);
		return userApi.registerUser(requestParams, continuation);
    }

    @Override
    public void addHeaders(Map<String, String> headers) {
		super.addHeaders(headers);
		headers.put("X-Device-OS-Type", "Android");
		String deviceId = DeviceUtils.getDeviceId();
		headers.put("X-Device-ID", deviceId);

		User user = App.getInstance().getUser();
        String token = user == null ? null : user.getToken();
        // No user, a null token or an empty token means no Authorization header is sent at all.
        if (token != null && token.length() > 0) {
        	headers.put("Authorization", "Bearer " + token);
        }
    }

    public final UserApi getUserApi() {
        return (UserApi) userApiLazy.getValue();
    }

    @Override
    public Object sendRequest(String path, Continuation<? super Response<HttpResult<Object>>> continuation) {
        return delegate.sendRequest(path, continuation);
    }

    @Override
    public <T> Object executeRequest(Function1<? super Continuation<? super Response<HttpResult<T>>>, ? extends Object> block, Continuation<? super Response<HttpResult<T>>> continuation) {
        return delegate.executeRequest(block, continuation);
    }
}
