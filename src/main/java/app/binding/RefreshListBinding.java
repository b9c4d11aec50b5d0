/*
 * Declares the view holder for a layout made of a refresh layout around a RecyclerView, keeping
 * both as final fields. The static inflate method builds the collection layout and returns the
 * binding typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final RecyclerView recyclerView;

   public final SmartRefreshLayout refreshLayout;

   /**
    * The refresh layout parameter is stored as refreshLayout, and subclasses must pass the list
    * first and the refresh layout second.
    */
   public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, 
    RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = smartRefreshLayout;
  }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_shop_collection, root, attachToRoot);
    }
}
