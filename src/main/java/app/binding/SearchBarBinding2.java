package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a search bar with a close button and containers on each side.
 */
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
     * leftContainer and rightContainer share a type, so passing them in reverse order compiles and
     * mirrors the bar.
     */
    public SearchBarBinding2(Object bindingComponent, View root, int localFieldCount, ImageButton closeButton,
                                EditText searchInput, LinearLayout leftContainer, LinearLayout rightContainer) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.searchInput = searchInput;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }

    @androidx.annotation.NonNull
    public static SearchBarBinding2 inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.layout_toolbar_search, root, attachToRoot);
    }
}
