/*
 * Marker type for Android's View.OnTouchListener; it adds no members of its own.
 */
package app.listener;

import android.view.View;

public interface TouchListener extends View.OnTouchListener {
}
