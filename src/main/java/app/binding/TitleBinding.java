/*
 * Declares an abstract binding with one TextView and a text variable. Subclasses implement setText
 * so that storing the string also schedules the view update.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    
    /**
     * Meant to be set through setText; assigning the field directly would not schedule a rebind.
     */
    @Nullable
    public String text;
    
    @Nullable
    public final TextView textView;
    
    public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
    
    public abstract void setText(@Nullable String text);
}
