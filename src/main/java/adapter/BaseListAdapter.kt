package adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over a plain list of items. Subclasses create the holders; binding stores
 * the row's item in [HolderData.data].
 */
abstract class BaseListAdapter<T> : RecyclerView.Adapter<HolderData<T>>() {

    /**
     * The items shown. Changing it directly needs a matching notify call.
     */
    @JvmField
    val items: MutableList<T> = ArrayList()

    fun getItem(position: Int): T = items[position]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: HolderData<T>, position: Int) {
        holder.data = items[position]
    }

    /**
     * Replaces every item with [list].
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<T>) {
        if (list !== items) {
            val copy = ArrayList(list)
            items.clear()
            items.addAll(copy)
        }
        notifyDataSetChanged()
    }

    /**
     * Appends [list] after the current items.
     */
    fun addItems(list: List<T>) {
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    /** Same as [setItems]. */
    fun setData(list: List<T>) = setItems(list)

    /** Same as [addItems]. */
    fun addData(list: List<T>) = addItems(list)

    fun setItem(position: Int, item: T) {
        items[position] = item
        notifyItemChanged(position)
    }

    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }
}
