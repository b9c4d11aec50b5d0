/*
 * Gson TypeToken subclass that captures HttpResult<Object> as a full generic type so it survives
 * erasure at runtime.
 */
package api.remote;

import com.google.gson.reflect.TypeToken;
import com.lanviza.global.bean.HttpResult;

public final class ObjectHttpResult extends TypeToken<HttpResult<Object>> {}
