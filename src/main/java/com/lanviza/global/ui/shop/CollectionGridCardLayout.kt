/*
 * Shows a list of Collection items as grid cards inside an inflated list layout, and keeps itself
 * hidden until setup receives a non-empty list. The init block wires a binding adapter to the
 * recycler view, adds 12dp spacing and sets the header value; setup then toggles visibility and
 * hands the list to that adapter.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.CollectionBaseBinding
import app.binding.ListBaseBinding
import app.click.ViewClickListener
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.Collection
import app.decor.GridSpacingItemDecoration
import adapter.BindingAdapter
import adapter.BindingItem

class CollectionGridCardLayout(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {

    // 显式地为 adapter 指定类型
    val adapter: BindingAdapter<CollectionBaseBinding, Collection>

    lateinit var onItemClickListener: (Collection) -> Unit

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot true, so the list layout becomes this view's child.
        val binding = ListBaseBinding.inflate(inflater, this, true)

        // 指定类型参数
        adapter = BindingAdapter<CollectionBaseBinding, Collection>(
            layoutId = R.layout.item_collection_card_grid_cell,
            bind = { holder: BindingItem<CollectionBaseBinding, Collection> ->
                holder.binding.setCollection(holder.data)
                holder.binding.root.setOnClickListener(ViewClickListener(holder, this@CollectionGridCardLayout))
            }
        )
        binding.recyclerView.adapter = adapter
        // Both gaps are 12dp turned into pixels and truncated; at density 2.75 that gives 33
        // pixels.
        val decoration = GridSpacingItemDecoration(
            (12 * context.resources.displayMetrics.density).toInt(),
            (12 * context.resources.displayMetrics.density).toInt()
        )
        binding.recyclerView.addItemDecoration(decoration)
        orientation = VERTICAL
        // Starts hidden so an empty card never shows before setup runs.
        visibility = View.GONE
        binding.setValue("Characters")
    }

    fun setup(list: List<Collection>?) {
        // Null and empty lists both hide the view and leave the adapter's previous items in place.
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        adapter.setItems(list)
    }
}
