/*
 * Abstract binding that holds eleven views of an order detail layout and offers inflate for
 * R.layout.layout_shopping_bag. The constructor assigns each parameter to the field of the same
 * name. A subclass must pass views in the constructor's parameter order, which differs from the
 * order the fields are declared in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanviza.global.R;

public abstract class OrderDetailBinding extends ViewDataBinding {

	public final TextView addressView;
	public final TextView subtitleView;
	/**
	 * A constraint Group references other views, and changing its visibility applies to every view
	 * it references. actionGroup and detailGroup therefore show or hide their sets as a unit.
	 */
	public final Group actionGroup;
	public final TextView contactView;
	public final Group detailGroup;
	public final RecyclerView itemList;
	public final TextView noteView;
	public final TextView priceView;
	public final TextView statusView;
	public final TextView titleView;
	public final TextView totalView;

	public OrderDetailBinding(Object component, View root, int localFieldCount
		, android.widget.TextView addressView, android.widget.TextView contactView, androidx.constraintlayout.widget.Group detailGroup, android.widget.TextView noteView, android.widget.TextView priceView, androidx.recyclerview.widget.RecyclerView itemList, androidx.constraintlayout.widget.Group actionGroup, android.widget.TextView subtitleView, android.widget.TextView titleView, android.widget.TextView totalView, android.widget.TextView statusView) {
		super(component, root, localFieldCount);
		this.addressView = addressView;
		this.subtitleView = subtitleView;
		this.actionGroup = actionGroup;
		this.contactView = contactView;
		this.detailGroup = detailGroup;
		this.itemList = itemList;
		this.noteView = noteView;
		this.priceView = priceView;
		this.statusView = statusView;
		this.titleView = titleView;
		this.totalView = totalView;
	}

  public static final int INCLUDE_ID = 0;

    @NonNull
    public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return DataBindingUtil.inflate(inflater, R.layout.layout_shopping_bag, root, attachToRoot);
    }
}
