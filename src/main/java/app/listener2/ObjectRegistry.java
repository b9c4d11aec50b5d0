/*
 * Static map keyed by any object, with a separate shared lock object.
 */
package app.listener2;

import java.util.HashMap;
import java.util.Map;

public final class ObjectRegistry {

    public static final Object LOCK = new Object();
    public static final Map<Object, Constants> REGISTRY = new HashMap<>();

}
