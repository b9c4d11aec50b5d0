/*
 * Parameters subtype that only passes its map up, adding no behavior.
 */
package app.listener2;

import java.util.Map;

public class MutableParameters extends Parameters {

    public MutableParameters(Map<String, Object> values) {
        super(values);
    }

}
