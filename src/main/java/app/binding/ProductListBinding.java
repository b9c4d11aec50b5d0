/*
 * Declares the view holder for a screen with a toolbar, a refresh layout around a RecyclerView,
 * and an action button. Subclasses pass five views in a fixed order; four are kept as final
 * fields. The static inflate method builds the layout with no parent and returns the binding typed
 * as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.lanviza.global.view.title.TitleToolbar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ProductListBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final Button actionButton;

   public final RecyclerView recyclerView;

   public final SmartRefreshLayout refreshLayout;

   public final TitleToolbar toolbar;

   /**
    * spacerView is accepted so the argument order matches subclasses but is not kept.
    */
   public ProductListBinding(Object bindingComponent, View root, int localFieldCount, 
    RecyclerView recyclerView, View spacerView, Button actionButton, SmartRefreshLayout refreshLayout, 
    TitleToolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

    @NonNull
    public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root element's layout parameters are not
        // applied; the caller must add the view to a parent or set it as content.
        return DataBindingUtil.inflate(inflater, R.layout.activity_address, null, false);
    }
}
