/*
 * Holds typed references to a search toolbar, a close ImageButton, the search EditText and left
 * and right LinearLayout containers, and inflates R.layout.layout_toolbar_search into a given
 * parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanviza.global.R;

public abstract class SearchBarBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageButton closeButton;
    public final EditText searchInput;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;

    /**
     * Each view is kept exactly as passed; there is no null check, so a missing view surfaces
     * later as a NullPointerException where the field is used.
     */
    public SearchBarBinding2(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton,
                                EditText searchInput, LinearLayout leftContainer, LinearLayout rightContainer) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    /**
     * With attachToRoot true the root is added to root at once; with false it only gets layout
     * params generated from root.
     */
    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_toolbar_search, root, attachToRoot);
    }
}
