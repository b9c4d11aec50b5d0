/*
 * Abstract data-binding base for a search screen with a text input, a flow of tags, a clear icon,
 * and count and hint labels. A subclass resolves the views from the inflated layout and passes
 * them to the constructor. The constructor forwards the binding component, root and int to
 * ViewDataBinding and keeps five of the views as final fields for callers to use directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.telvevo.view.FlowLayout;

public abstract class BaseFlowLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    
    public BaseFlowLayoutBinding(Object bindingComponent, View root, int i, ConstraintLayout rootLayout, EditText searchInput, FlowLayout tagFlow, ImageView clearImage, TextView countText, TextView hintText, TextView title, TextView subtitle, View bottomLine) {
        super(bindingComponent,root,i);
        this.searchInput = searchInput;
        this.tagFlow = tagFlow;
        this.clearImage = clearImage;
        this.countText = countText;
        this.hintText = hintText;
    }

    public final EditText searchInput;
    
    public final FlowLayout tagFlow;
    
    public final ImageView clearImage;
    
    public final TextView countText;
    
    public final TextView hintText;
}
