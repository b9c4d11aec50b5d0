package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

   public static final int DEFAULT_VALUE = 0;

   public final RecyclerView recyclerView;

   public final SmartRefreshLayout refreshLayout;

   /**
    * The recycler comes first and the refresh layout second. The two types differ, so swapping
    * them fails to compile.
    */
   public RefreshListBinding(Object bindingComponent, View root, int localFieldCount, 
    RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = smartRefreshLayout;
  }

    @androidx.annotation.NonNull
    public static RefreshListBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanviza.global.R.layout.fragment_shop_collection, root, attachToRoot);
    }
}
