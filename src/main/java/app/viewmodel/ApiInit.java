/*
 * Builds the AuthApiClient behind ProfileViewModel's apiClient field, passing null and 1 to its
 * constructor.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import api.remote.AuthApiClient;

public final class ApiInit extends Lambda<AuthApiClient> implements Function0<AuthApiClient> {

    public static final ApiInit INSTANCE = new ApiInit();

    public ApiInit() {
        super(0);
    }

    @Override
    public final AuthApiClient invoke() {
        return new AuthApiClient(null, 1);
    }
}
