/*
 * Holds the empty state, list, refresh container, title and toolbar of the collection screen for a
 * subclass to fill. inflate builds the binding for that layout as a screen's own root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ToolbarListBinding extends ViewDataBinding {
	public static final int NONE;
	public final EmptyLayout emptyLayout;
	public final RecyclerView recyclerView;
	public final SmartRefreshLayout refreshLayout;
	public final TextView titleText;
	public final TitleToolbar toolbar;

	static {
		NONE = 0;
	}

	/**
	 * Stores the views in the order given; emptyLayout comes first and the toolbar last, unlike
	 * the slot order subclasses may use.
	 */
	public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView titleText, TitleToolbar toolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyLayout = emptyLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.titleText = titleText;
		this.toolbar = toolbar;
	}

    @NonNull
    public static ToolbarListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself, for example through setContentView.
        return DataBindingUtil.inflate(inflater, R.layout.activity_collection, null, false);
    }
}
