package api.remote;

import com.lanviza.global.bean.HttpResult;

/**
 * Final, empty subclass that fixes the type argument to HttpResult<Object>.
 */
public final class ObjectHttpResult extends com.google.gson.reflect.TypeToken<HttpResult<Object>> {}
