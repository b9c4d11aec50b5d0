package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * List adapter whose rows all inflate the data-binding layout [layoutId]. After the row's item is
 * stored, [bind] fills the row and pending bindings run at once.
 */
open class BindingAdapter<VB : ViewDataBinding, T>(
    private val layoutId: Int,
    private val bind: (BindingItem<VB, T>) -> Unit
) : BaseListAdapter<T>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolderData<T> {
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return BindingItem<VB, T>(binding.root)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: HolderData<T>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = holder as BindingItem<VB, T>
        bind(item)
        item.binding.executePendingBindings()
    }
}
