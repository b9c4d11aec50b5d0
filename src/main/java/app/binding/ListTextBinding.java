package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for a list with a title and a subtitle. Three of the four views passed in are kept.
 */
public abstract class ListTextBinding extends ViewDataBinding {

	public final RecyclerView recyclerView;
	public final TextView subTitleView;
	public final TextView titleView;

	public ListTextBinding(Object component, View root, int localFieldCount
		, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView subTitleView, android.widget.TextView titleView, android.view.View view3) {
		super(component, root, localFieldCount);
		this.recyclerView = recyclerView;
		this.subTitleView = subTitleView;
		this.titleView = titleView;
	}

  public static final int INCLUDE_ID = 0;
}
