/*
 * Abstract holder for a search page with a back button, a Group for the empty state, a results
 * RecyclerView and a search toolbar. The constructor also accepts a plain View and a TextView,
 * which it does not store; it keeps the other four views in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.view.title.SearchToolbar;

public abstract class SearchPageBinding extends ViewDataBinding {
    public static final int NONE;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Group emptyGroup;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final SearchToolbar searchToolbar;

    static {
        NONE = 0;
    }

    /**
     * Parameter positions must match the subclass's super call. The third and fourth arguments are
     * accepted only to keep that order.
     */
    public SearchPageBinding(Object region, View area, int holderId, 
            ImageButton imagebutton, Group group, View view, 
            TextView textview, RecyclerView recyclerview, SearchToolbar searchtoolbar) {
        super(region, area, holderId);
        this.backButton = imagebutton;
        this.emptyGroup = group;
        this.resultList = recyclerview;
        this.searchToolbar = searchtoolbar;
    }

}
