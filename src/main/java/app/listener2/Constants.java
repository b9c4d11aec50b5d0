/*
 * Interface constant DEFAULT_VALUE is set once from createDefaultValue, which returns 0.
 */
package app.listener2;

public interface Constants {

    public static final int DEFAULT_VALUE = createDefaultValue();

    public static int createDefaultValue() {
        return 0;
    }

}
