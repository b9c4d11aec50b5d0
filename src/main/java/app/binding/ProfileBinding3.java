/*
 * Declares an abstract binding that holds an avatar image, a container LinearLayout, a
 * RecyclerView and four text views so callers can reach them directly. It declares no variables,
 * so all content is set by code outside the binding. A subclass locates the views and passes them
 * to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {
    
    @Nullable
    public final CircleImageView avatarView;
    
    @Nullable
    public final LinearLayout container;
    
    @Nullable
    public final RecyclerView recyclerView;
    
    @Nullable
    public final TextView nameView;
    
    @Nullable
    public final TextView levelView;
    
    @Nullable
    public final TextView dateView;
    
    @Nullable
    public final TextView contentView;
    
    /**
     * Each stored view is kept exactly as passed; the fields are final, so they cannot be swapped
     * after construction.
     */
    public ProfileBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView avatarView, LinearLayout container, RecyclerView recyclerView,
        TextView nameView, TextView levelView, TextView dateView, TextView contentView, 
        View divider9) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.nameView = nameView;
        this.levelView = levelView;
        this.dateView = dateView;
        this.contentView = contentView;
    }
}
