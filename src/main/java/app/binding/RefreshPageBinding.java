/*
 * Abstract binding for a page made of several parts. These are a header with an image pager and
 * indicator, an avatar and badge, a refreshable list inside a scroll view, empty and error states,
 * and a block of text fields. Subclasses pass the views in and implement setViewState and
 * setClickListener. The constructor stores the views in fields and does no other work.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.planet.viewmodel.PlanetViewModel;

import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RefreshPageBinding extends ViewDataBinding {
	public static final int NONE;
	/**
	 * Both this field and errorLayout are EmptyLayout instances, so only the argument order
	 * decides which is which.
	 */
	public final EmptyLayout emptyLayout;
	public final IndicatorLayout indicatorLayout;
	public final ViewPager imagePager;
	public final ImageView ivGod;
	public final CircleImageView avatarImage;
	public final ImageView badgeImage;
	public final TextView titleText;
	public final EmptyLayout errorLayout;
	public final RecyclerView recyclerView;
	public final SmartRefreshLayout refreshLayout;
	public final NestedScrollView scrollView;
	public final FrameLayout contentLayout;
	public final TitleToolbar toolbar;
	public final TextView dateText;
	public final TextView codeText;
	public final TextView nameText;
	/**
	 * Receives the phoneText argument.
	 */
	public final TextView tvLink;
	public final TextView addressText;
	public final TextView statusText;
	public final TextView amountText;
	public final TextView remarkText;
	public final ConstraintLayout layoutAddComment;
	/** Set through setClickListener; nothing in the layout reads it. */
	protected View.OnClickListener mClickListener;

	static {
		NONE = 0;
	}

	/**
	 * Some arguments are stored under other names: headerLayout as layoutAddComment, viewPager as
	 * imagePager and backImage as ivGod. A subclass must keep the argument positions exactly,
	 * because several neighbouring parameters share a type.
	 */
	public RefreshPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ConstraintLayout headerLayout, EmptyLayout emptyLayout, ErrorView errorView, IndicatorLayout indicatorLayout, ViewPager viewPager, ImageView backImage, CircleImageView avatarImage, ImageView badgeImage, TextView titleText, EmptyLayout errorLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, FrameLayout contentLayout, TitleToolbar toolbar, TextView labelText, TextView dateText, TextView codeText, TextView nameText, TextView phoneText, TextView addressText, TextView statusText, TextView amountText, TextView remarkText, View bottomLine) {
		super(_bindingComponent, _root, _localFieldCount);
		this.emptyLayout = emptyLayout;
		this.indicatorLayout = indicatorLayout;
		this.imagePager = viewPager;
		this.ivGod = backImage;
		this.avatarImage = avatarImage;
		this.badgeImage = badgeImage;
		this.titleText = titleText;
		this.errorLayout = errorLayout;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.scrollView = scrollView;
		this.contentLayout = contentLayout;
		this.toolbar = toolbar;
		this.dateText = dateText;
		this.codeText = codeText;
		this.nameText = nameText;
		this.tvLink = phoneText;
		this.addressText = addressText;
		this.statusText = statusText;
		this.amountText = amountText;
		this.remarkText = remarkText;
		this.layoutAddComment = headerLayout;
	}

	/**
	 * Declared without a backing field here, so a subclass must keep the model itself.
	 */
	public abstract void setViewState(PlanetViewModel viewState);

	public abstract void setClickListener(View.OnClickListener clickListener);
}
