/*
 * Declares one refresh method taking no arguments and returning nothing.
 */
package app.ui;

public interface Refreshable {

    void refresh();
}
