/*
 * Binds one product row in a collection list. It fills a product binding from the item's product:
 * the product itself, a thumbnail of its first image, and the lowest variant price as text. It
 * then attaches a click listener that carries the item and the owning activity. Each lookup along
 * the product graph may be null. Any null along the way leaves the image path or the price text
 * null instead of failing.
 */
package com.lanviza.global.ui.shop;

import android.widget.ImageView;

import ext.ImageViewExt;

import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.PriceRange;
import com.lanviza.global.bean.graphql.Product;

import adapter.BindingItem;
import app.binding.BaseProductBinding;
import app.click.ViewClickListener;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionProductBinder extends Lambda<Unit> implements Function1<BindingItem<BaseProductBinding, Product>, Unit> {
    public final CollectionActivity collectionActivity;

    public CollectionProductBinder(final CollectionActivity collectionActivity) {
        super(1);
        this.collectionActivity = collectionActivity;
    }

    @Override
    public final Unit invoke(final BindingItem<BaseProductBinding, Product> bindingItem) {
        bindingItem.getBinding().setProduct(bindingItem.data);
        final ImageView productPreviewIv = bindingItem.getBinding().imageView;
        final Product product = bindingItem.data;
        PageResult<Image> pageResult;
        List<Edges<Image>> list;
        Edges<Image> edge;
        Image image;
        String thumb;
        // Walks product, images, edges, first edge and node, stopping at the first null. An empty
        // edge list gives no first element, so the thumbnail path is null.
        if (product != null && (pageResult = product.getImages()) != null && (list = pageResult.getEdges()) != null
                && (edge = CollectionsKt.firstOrNull(list)) != null && (image = edge.getNode()) != null) {
            // The thumbnail width comes from the activity's lazily computed half screen width. The
            // image is therefore requested at the size of a two-column cell.
            thumb = image.getThumb(((Number) this.collectionActivity.halfScreenWidth.getValue()).intValue());
        } else {
            thumb = null;
        }
        ImageViewExt.load(productPreviewIv, thumb, 0);
        final Product product2 = bindingItem.data;
        PriceRange priceRange;
        Price minVariantPrice;
        if (product2 != null && (priceRange = product2.getPriceRange()) != null) {
            minVariantPrice = priceRange.getMinVariantPrice();
        } else {
            minVariantPrice = null;
        }
        // The price text is left null when the product, its price range or the minimum variant
        // price is missing.
        bindingItem.getBinding().priceText.setText(minVariantPrice != null ? minVariantPrice.getPriceWithSymbol() : null);
        // The listener is recreated on every bind, so a recycled row never keeps the previous
        // item's click target.
        bindingItem.getBinding().getRoot().setOnClickListener(new ViewClickListener(bindingItem,
                this.collectionActivity));
        return Unit.INSTANCE;
    }
}
