/*
 * Pager adapter for product images that returns each item's src as its URL.
 */
package com.lanviza.global.ui.shop;

import app.ui.ImagePagerAdapter;

import com.lanviza.global.bean.graphql.Image;

public final class ProductImageAdapter extends ImagePagerAdapter {
    public ProductImageAdapter() {
        super(null, null, 3);
    }

    @Override
    public String getImageUrl(Object o) {
        // Items must be Image objects, or this cast throws ClassCastException.
        Image item = (Image) o;
        return item.getSrc();
    }
}
