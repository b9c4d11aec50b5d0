/*
 * Binds one product cell in the search results. It sets the product on the binding, loads a
 * thumbnail of the product's first image at the width from the activity's halfWidth, and shows the
 * minimum variant price. It also attaches a click listener built from the holder and the activity.
 * Each step along these lookup chains allows null and falls back to a null thumbnail or price
 * text.
 */
package com.lanviza.global.ui.shop;

import android.widget.ImageView;

import adapter.BindingItem;
import app.binding.BaseProductBinding;
import app.shop.ItemClickListener;

import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.PriceRange;
import com.lanviza.global.bean.graphql.Product;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import ext.ImageViewExt;

public final class SearchResultItemBinder extends Lambda implements Function1 {
    public final SearchResultActivity activity;

    public SearchResultItemBinder(SearchResultActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        // The holder's binding must be a BaseProductBinding and its data a Product, or the casts
        // below throw ClassCastException.
        BindingItem holder = (BindingItem) o;
        ((BaseProductBinding) holder.getBinding()).setProduct((Product) holder.data);
        ImageView imageView = ((BaseProductBinding) holder.getBinding()).imageView;
        Product product = (Product) holder.data;
        PageResult<Image> images;
        List<Edges<Image>> edges;
        Edges firstEdge;
        Image node;
        String thumb;
        // A null product, image page, edge list, first edge or node leaves the thumbnail null, and
        // so does an empty edge list, because firstOrNull returns null for it.
        if (product != null && (images = product.getImages()) != null && (edges = images.getEdges()) != null
                && (firstEdge = CollectionsKt.firstOrNull(edges)) != null && (node = (Image) firstEdge.getNode()) != null) {
            // halfWidth's getValue must return a Number; its int value is the width passed to
            // getThumb.
            thumb = node.getThumb(((Number) activity.halfWidth.getValue()).intValue());
        } else {
            thumb = null;
        }
        // load the first image's thumbnail into the preview
        ImageViewExt.load(imageView, thumb);
        Product priceProduct = (Product) holder.data;
        PriceRange priceRange;
        Price minVariantPrice;
        // The price comes from the price range's minimum variant price; without a range, the price
        // text is set to null.
        if (priceProduct != null && (priceRange = priceProduct.getPriceRange()) != null) {
            minVariantPrice = priceRange.getMinVariantPrice();
        } else {
            minVariantPrice = null;
        }
        ((BaseProductBinding) holder.getBinding()).priceText.setText(minVariantPrice != null ? minVariantPrice.getPriceWithSymbol() : null);
        ((BaseProductBinding) holder.getBinding()).getRoot().setOnClickListener(new ItemClickListener(holder, activity));
        return Unit.INSTANCE;
    }
}
