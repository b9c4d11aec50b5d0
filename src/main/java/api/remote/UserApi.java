/*
 * Describes the customer account endpoints for Retrofit as suspend functions: edit, register, an
 * stsToken fetch and a detail lookup by gid.
 */
package api.remote;

import com.lanviza.global.bean.HttpResult;
import com.lanviza.global.bean.STSResult;
import com.lanviza.global.bean.graphql.User;

import kotlin.coroutines.Continuation;
import request.RequestParams;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import java.util.Map;

public interface UserApi {
	@PUT("v1/customers/app/edit")
	Object editUser(@Body Map<String, Object> requestBody, Continuation<? super Response<HttpResult<Object>>> continuation);


	/**
	 * AuthApiClient.loginByEmail posts its email, password and sign RequestParams here.
	 */
	@POST("v1/customers/app/register")
	Object registerUser(@Body RequestParams request, Continuation<? super Response<HttpResult<User>>> continuation);


	@GET("v1/stsToken")
	Object getStsToken(Continuation<? super Response<HttpResult<STSResult>>> continuation);


	/**
	 * Retrofit URL-encodes the gid into the path segment.
	 */
	@GET("v1/customers/app/detail/{gid}")
	Object getUserDetail(@Path("gid") String gid, Continuation<? super Response<HttpResult<User>>> continuation);
}
