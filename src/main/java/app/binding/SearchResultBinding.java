/*
 * Declares the view holder for a search result screen with a back button, search field, clear
 * button, trailing icon, result list, refresh layout and empty view. Subclasses pass 11 views in a
 * fixed order; seven are kept as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.library.holder.EmptyLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchResultBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final ImageView backButton;

   public final ImageView clearButton;

   public final EmptyLayout emptyView;

   public final SmartRefreshLayout refreshLayout;

   public final RecyclerView resultList;

   public final EditText searchInput;

   public final ImageView trailingIcon;

   /**
    * backButton, clearButton and trailingIcon are all ImageView parameters in a row, so their
    * order must match the subclass exactly; a swap compiles and only shows as the wrong view
    * reacting.
    */
   public SearchResultBinding(Object bindingComponent, View root, int localFieldCount, 
    EmptyLayout emptyView, ErrorView errorView, ImageView backButton, EditText searchInput, 
    ImageView clearButton, ImageView trailingIcon, RecyclerView resultList, 
    SmartRefreshLayout refreshLayout, ConstraintLayout searchLayout, TextView hintText, 
    View dividerView) {
    super(bindingComponent, root, localFieldCount);
    this.emptyView = emptyView;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.trailingIcon = trailingIcon;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
  }
}
