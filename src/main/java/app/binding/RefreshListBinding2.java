/*
 * Abstract binding for a refreshable list screen with a toolbar, header container, empty-state
 * layout and recycler view. Its inflate helper for R.layout.activity_notifications creates the
 * root with no parent and does not attach it. The constructor stores the views it keeps under
 * fields of the same name, taking them in parameter order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

	public final EmptyLayout emptyLayout;
	public final RecyclerView recyclerView;
	public final FrameLayout headerContainer;
	public final SmartRefreshLayout refreshLayout;
	public final TitleToolbar toolbar;

	/**
	 * Subclasses must supply views in this exact parameter order; field declaration order does not
	 * matter.
	 */
	public RefreshListBinding2(Object component, View root, int localFieldCount
		, com.lanviza.library.holder.EmptyLayout emptyLayout, com.lanviza.global.ui.planet.view.ErrorView errorView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, android.widget.FrameLayout headerContainer, com.lanviza.global.view.title.TitleToolbar toolbar) {
		super(component, root, localFieldCount);
		this.emptyLayout = emptyLayout;
		this.recyclerView = recyclerView;
		this.headerContainer = headerContainer;
		this.refreshLayout = refreshLayout;
		this.toolbar = toolbar;
	}

  public static final int INCLUDE_ID = 0;

    @NonNull
    public static RefreshListBinding2 inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_notifications, null, false);
    }
}
