package api.remote;

import com.lanviza.global.bean.HttpResult;

/**
 * Final, empty subclass that fixes the type argument to HttpResult<Object>.
 */
public final class ObjectHttpResult extends j9.a_2<HttpResult<Object>> {}
