/*
 * Abstract holder for four text views and a RecyclerView. Each is stored once by the constructor
 * as a final field for subclasses and callers to use.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextRecyclerBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final RecyclerView itemList;

    public TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView quaternaryText, Button button, RecyclerView recyclerView) {
        // The local field count is passed up unchanged; VariantPanelBinding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.itemList = recyclerView;
    }
}
