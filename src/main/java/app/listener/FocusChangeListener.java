/*
 * Marker type for Android's View.OnFocusChangeListener; it adds no members of its own.
 */
package app.listener;

import android.view.View;

public interface FocusChangeListener extends View.OnFocusChangeListener {
}
