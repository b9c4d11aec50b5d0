package ui.preview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanviza.global.R;
import com.lanviza.global.bean.user.NewUserPostBean;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BindingItem;
import adapter.HolderData;
import kotlin.jvm.functions.Function1;

/**
 * Adapter of the two-column post grid. A post carrying a topBean is shown as the topic card
 * (post_essence, bound by topBinder); every other post as an ordinary card (post_ordinary, bound
 * by postBinder). The binders receive the row's BindingItem after its data is set.
 */
public final class UserPostAdapter extends BaseListAdapter<NewUserPostBean> {
    private static final int TYPE_POST = 0;
    private static final int TYPE_TOP = 1;

    private final Function1 postBinder;
    private final Function1 topBinder;

    public UserPostAdapter(List<NewUserPostBean> list, Function1 postBinder, Function1 topBinder) {
        items.addAll(list);
        this.postBinder = postBinder;
        this.topBinder = topBinder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getTopBean() != null ? TYPE_TOP : TYPE_POST;
    }

    @NonNull
    @Override
    public HolderData<NewUserPostBean> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TOP ? R.layout.post_essence : R.layout.post_ordinary;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new BindingItem<ViewDataBinding, NewUserPostBean>(binding.getRoot());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull HolderData<NewUserPostBean> holder, int position) {
        super.onBindViewHolder(holder, position);
        BindingItem<ViewDataBinding, NewUserPostBean> item = (BindingItem<ViewDataBinding, NewUserPostBean>) holder;
        (getItemViewType(position) == TYPE_TOP ? topBinder : postBinder).invoke(item);
        item.getBinding().executePendingBindings();
    }
}
