/*
 * Binds one product card of a collection layout. It reads a Product from the holder's data and
 * fills the icon and label of its IconTextBinding. With no usable product id, the card gets a
 * fixed image and an empty label. Otherwise it loads the first image's thumbnail at the layout's
 * image size and shows the lowest variant price. In both cases the card root gets a click listener
 * carrying the layout and the product, which may be null.
 */
package app.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.PriceRange;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.ui.shop.CollectionCardLayout;

import adapter.BindingItem;
import app.binding.IconTextBinding;
import app.click.ViewClickListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.List;
import ext.ImageViewExt;

public final class CollectionCardBinder extends Lambda implements Function1 {
	public final CollectionCardLayout cardLayout;

	public CollectionCardBinder(CollectionCardLayout cardLayout) {
		super(1);
		this.cardLayout = cardLayout;
	}
	
	@Override
	public Object invoke(Object holder) {
		invoke((BindingItem) holder);
		return Unit.INSTANCE;
	}
	
	public final void invoke(BindingItem holder) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		// data may be null; later steps guard each access instead of returning early, so the click
		// listener is still attached to an empty card.
		Product product = (Product)holder.data;
		String price = null;
		String id;
		// A null product gives a null id, which takes the placeholder branch below.
		if(product == null) {
			id = null;
		}else{
			id = product.getId();
		}
		
		// A card without a product id shows the placeholder image
		if(id == null || StringsKt.isBlank(id)) {
			((IconTextBinding) holder.getBinding()).iconView.setImageResource(2131689483);
			((IconTextBinding) holder.getBinding()).labelView.setText("");
		}else{
			PageResult<Image> images;
			List<Edges<Image>> edges;
			Edges edge;
			Image node;
			// Walks images, then edges, then the first edge. A null anywhere along that chain, or
			// an empty edge list, leaves node null, so the image is loaded with a null thumb.
			if(product != null && (images = product.getImages()) != null && (edges = images.getEdges()) != null
					&& (edge = CollectionsKt.firstOrNull(edges)) != null) {
				node = (Image) edge.getNode();
			}else{
				node = null;
			}
		    ImageView imageIv = ((IconTextBinding) holder.getBinding()).iconView;
			Intrinsics.checkNotNullExpressionValue(imageIv, "holder.getBinding().imageIv");
			// The thumb is requested at the card layout's image size, so every card in the layout
			// asks for the same size.
			ImageViewExt.load(imageIv, node == null ? null : node.getThumb(this.cardLayout.getImageSize()));
			TextView labelView = ((IconTextBinding) holder.getBinding()).labelView;
			if(product != null) {
				PriceRange priceRange = product.getPriceRange();
				if(priceRange != null) {
					Price minVariantPrice = priceRange.getMinVariantPrice();
					if(minVariantPrice != null) {
						price = minVariantPrice.getPriceWithSymbol();
					}
				}
			}
			// price stays null when the price range or its minimum variant price is missing, and
			// setting null clears any text left from an earlier binding.
			labelView.setText(price);
		}
		
		View root = ((IconTextBinding) holder.getBinding()).getRoot();
		// The listener gets the product even when it is null or has a blank id.
		root.setOnClickListener(new ViewClickListener(this.cardLayout, product));
	}
}
