package request;

import java.util.HashMap;

/**
 * Body of a JSON POST: each put becomes one member of the object Gson writes.
 */
public class RequestParams extends HashMap<String, Object> {
}
