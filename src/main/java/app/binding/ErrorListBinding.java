/*
 * Abstract binding for a list screen. Its constructor accepts an empty layout, an error view, a
 * list and a toolbar but stores none of them, and only forwards the component, root and field
 * count to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;

public abstract class ErrorListBinding extends ViewDataBinding {
    public ErrorListBinding(Object region, View area, int holderId, 
            EmptyLayout emptylayout, ErrorView errorview, 
            RecyclerView recyclerview, TitleToolbar titletoolbar) {
        super(region, area, holderId);
    }

}
