/*
 * Shows one collection's title and its products in a recycler list. The layout stays hidden until
 * setup receives a non-null collection. Product cells are bound by a CollectionCardBinder that is
 * given this layout. Item clicks are stored through setOnItemClickListener, and getImageSize gives
 * the width used for thumbnails.
 */
package com.lanviza.global.ui.shop

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.IconTextBinding
import app.binding.RecyclerLabelBinding
import com.lanviza.global.R
import com.lanviza.global.bean.graphql.Collection
import com.lanviza.global.bean.graphql.Product
import ui.preview.SpacingItemDecoration
import adapter.BindingAdapter
import adapter.BindingItem
import app.shop.CollectionCardBinder

class CollectionCardLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

	private val binding: RecyclerLabelBinding
	/**
	 * Computed on first use from the screen width, e.g. 1080 pixels give 360.
	 */
	private val mImageWidth: Int by lazy {
		context.resources.displayMetrics.widthPixels / 3
	}

	var collection: Collection? = null
	var onItemClickListener: ((Collection, Product) -> Unit)? = null
		/**
		 * Because the setter is private, callers must assign the listener through
		 * setOnItemClickListener.
		 */
		private set

	private val adapter: BindingAdapter<IconTextBinding, Product> =
		BindingAdapter<IconTextBinding, Product>(
			R.layout.item_collection_card_cell,
			CollectionCardBinder(this) as (BindingItem<IconTextBinding, Product>) -> Unit
		)




	init {
		binding = RecyclerLabelBinding.inflate(
			this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
			this,
			true
		)

		binding.itemList.apply {
			// The 8dp value is converted to pixels with the screen density before it is passed in.
			addItemDecoration(
				SpacingItemDecoration(
					0,
					(8 * context.resources.displayMetrics.density).toInt(),
					0,
					4
				)
			)
			// Needs the qualified reference because inside apply, a bare adapter would mean the
			// RecyclerView's own property.
			adapter = this@CollectionCardLayout.adapter
		}

		orientation = VERTICAL
		// Hidden until setup is given a collection.
		visibility = GONE
	}

	fun setOnItemClickListener(listener: (Collection, Product) -> Unit) {
		this.onItemClickListener = listener
	}

	fun setup(collection: Collection?) {
		// Stored even when null, so the field always matches what is shown.
		this.collection = collection
		if (collection != null) {
			visibility = VISIBLE

			binding.titleText.text = collection.displayTitle
			// Items are replaced only when products and edges exist, and edges with a null node
			// are dropped; otherwise the adapter keeps its earlier items while the title still
			// updates.
			collection.products?.edges?.mapNotNull { it.node }?.let { nodes ->
				// an empty product is appended after the collection's items
				adapter.setItems(ArrayList<Product>().apply {
					addAll(nodes)
					add(Product(""))
				})
			}
		} else {
			visibility = GONE
		}
	}



	/** Width of a product thumbnail: one third of the screen width. */
	fun getImageSize(): Int = mImageWidth

}
