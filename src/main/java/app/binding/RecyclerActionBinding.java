/*
 * Abstract holder for a list screen with a retry button and an empty-state text. The constructor
 * stores the button, RecyclerView and text view supplied by a generated subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerActionBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final Button retryButton;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView emptyText;

    static {
        NONE = 0;
    }

    public RecyclerActionBinding(Object region, View area, int holderId, 
            Button button, RecyclerView recyclerview, TextView textview) {
        super(region, area, holderId);
        this.retryButton = button;
        this.itemList = recyclerview;
        this.emptyText = textview;
    }

}
