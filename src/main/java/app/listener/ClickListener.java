/*
 * Marker type for Android's View.OnClickListener; it adds no members of its own.
 */
package app.listener;

import android.view.View;

public interface ClickListener extends View.OnClickListener{
}
