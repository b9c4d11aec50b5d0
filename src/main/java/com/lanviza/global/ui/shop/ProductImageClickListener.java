/*
 * Two-argument callback that opens the product images in LookImageActivity. It wraps every Image
 * in the activity's image adapter as a LocalMedia whose path is the image's src. It then starts
 * the viewer at the clicked position.
 */
package com.lanviza.global.ui.shop;

import app.ui.ImagePagerAdapter;

import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.ui.planet.activity.LookImageActivity;
import com.luck.picture.lib.entity.LocalMedia;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ProductImageClickListener extends Lambda implements Function2 {
    public final ProductActivity activity;

    public ProductImageClickListener(ProductActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Only the second argument, the position, is read; the first argument is ignored.
        int position = ((Number) o1).intValue();
        ImagePagerAdapter imageAdapter = activity.imageAdapter;
        Iterable images = imageAdapter.dataList;
        // The list is pre-sized to the data list's size when it is a Collection; otherwise 10 is
        // used.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
        for (Image image : (Iterable<Image>) images) {
            LocalMedia media = new LocalMedia();
            media.setPath(image.getSrc());
            list.add(media);
        }
        // The media list keeps the order of dataList, so the position opens the same image that
        // was tapped.
        LookImageActivity.start(activity, list, position, false, true);
        return Unit.INSTANCE;
    }
}
