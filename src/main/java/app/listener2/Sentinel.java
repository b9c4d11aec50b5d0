/*
 * Marker interface with no methods and one shared anonymous instance.
 */
package app.listener2;

public interface Sentinel {

    public static final Sentinel INSTANCE = new Sentinel() {
    };

}
