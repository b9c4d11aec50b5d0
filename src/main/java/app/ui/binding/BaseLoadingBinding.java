/*
 * Abstract data-binding base for a loading layout; its constructor takes a progress bar and a text
 * view but passes only the common binding arguments to the superclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLoadingBinding extends ViewDataBinding {

    public BaseLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ProgressBar loadingBar, TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
