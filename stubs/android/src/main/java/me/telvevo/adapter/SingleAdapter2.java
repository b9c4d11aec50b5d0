// Stand-in for the absent in-house UI module me.telvevo (adapter.SingleAdapter2), written from how
// the app uses it; not the original. A RecyclerView adapter with one row layout bound through data
// binding: each row inflates layoutId, gets its item set as the binding variable variableId (when
// given) and is then passed to onBindItem, which subclasses can override.
package me.telvevo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SingleAdapter2<VB extends ViewDataBinding, T> extends RecyclerView.Adapter<SingleAdapter2.Holder<VB>> {

    /** The items shown, in order. Replace them with setItems. */
    public final List<T> items = new ArrayList<>();
    private final int layoutId;
    private final int variableId;

    /** Rows inflate layoutId; the item is bound only by onBindItem. */
    public SingleAdapter2(int layoutId) {
        this(layoutId, -1);
    }

    /** Rows inflate layoutId and get their item set as the binding variable variableId (a BR id). */
    public SingleAdapter2(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    /** Replaces all items with a copy of list (null clears) and redraws the list. */
    public void setItems(List<? extends T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder<VB> onCreateViewHolder(ViewGroup parent, int viewType) {
        VB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        return new Holder<>(binding);
    }

    @Override
    public void onBindViewHolder(Holder<VB> holder, int position) {
        T item = items.get(position);
        if (variableId >= 0) {
            holder.binding.setVariable(variableId, item);
        }
        onBindItem(holder.binding, item, position);
        holder.binding.executePendingBindings();
    }

    /** Called for every row after the variable is set; does nothing by default. */
    protected void onBindItem(VB binding, T item, int position) {
    }

    public static class Holder<VB extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final VB binding;

        public Holder(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
