/*
 * Backs AuthApiClient's lazy UserApi: invoke builds the service through the client's
 * createService, and the Lazy keeps that single instance.
 */
package api.remote;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UserApiProvider extends Lambda implements Function0 {
	public final AuthApiClient client;
	
	public UserApiProvider(AuthApiClient authApiClient) {
		super(0);
		client = authApiClient;
	}
	
	@Override
	public Object invoke(){
		return (UserApi)client.createService(UserApi.class);
	}
}
