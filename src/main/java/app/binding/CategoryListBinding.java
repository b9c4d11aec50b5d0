/*
 * Declares the view holder for a list screen with a toolbar, pull-to-refresh list, scroll area,
 * header images, several text views and two empty-state layouts. Subclasses pass every view into
 * one long constructor, which keeps a subset as final fields. Screens then reach the views
 * directly through those fields. A topic-details view model is handed in through the abstract
 * setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.planet.viewmodel.TopicDetailsViewModel;

import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.view.title.TitleToolbar;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class CategoryListBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final ImageView bottomImage;

   public final FrameLayout container;

   public final EmptyLayout emptyLayout;

   public final EmptyLayout errorLayout;

   public final TextView hintText;

   public final TextView infoText;

   public final RecyclerView recyclerView;

   public final SmartRefreshLayout refreshLayout;

   public final NestedScrollView scrollView;

   public final TextView subtitleText;

   public final TextView titleText;

   public final TitleToolbar toolbar;

   public final ImageView topImage;

   /**
    * The parameter order is the contract with subclasses: each argument lands in the field of the
    * same role, so a subclass that reorders its casts fills the wrong field or fails on a cast.
    * For example, the refresh layout must arrive as the seventh view argument. Both emptyLayout
    * and errorLayout are EmptyLayout instances, so a swap between them compiles and is only caught
    * at run time.
    */
   public CategoryListBinding(Object bindingComponent, View root, int localFieldCount, 
    EmptyLayout emptyLayout, ErrorView errorView, ImageView bottomImage, ImageView topImage, EmptyLayout errorLayout, 
    RecyclerView recyclerView, SmartRefreshLayout refreshLayout, NestedScrollView scrollView, 
    FrameLayout container, TitleToolbar toolbar, TextView titleText, TextView subtitleText, 
    TextView infoText, TextView extraText, TextView hintText, View extraView) {
    super(bindingComponent, root, localFieldCount);
    this.emptyLayout = emptyLayout;
    this.bottomImage = bottomImage;
    this.topImage = topImage;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.container = container;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoText = infoText;
    this.hintText = hintText;
  }

  /**
   * Variable id 13 reaches this method through the subclass's setVariable.
   */
  public abstract void setViewModel(TopicDetailsViewModel viewModel);
}
