/*
 * Shows a list of images as a vertical stack of full-width ImageViews. Existing children are
 * reused by position, children beyond the list size are removed, and new views are created where
 * no ImageView fits. Each view loads the Image's src through ImageViewExt.load.
 */
package com.lanviza.global.ui.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanviza.global.bean.graphql.Image;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import ext.ImageViewExt;

/**
 * 商品描述图片
 */
public final class ProductImageDescLayout extends LinearLayout {
	
	public ProductImageDescLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		setOrientation(1);
	}

	public final void setup(List<Image> images) {
		Intrinsics.checkNotNullParameter(images, "images");
		// For example, 4 children and 2 images remove the views at indices 2 and 3 before the loop
		// runs.
		int size = getChildCount() - images.size();
		if (size > 0) {
			removeViews(images.size(), size);
		}
		int index = 0;
		for (Image it : images) {
			int index2 = index + 1;
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			View child = getChildAt(index);
			ImageView imageView;
			if (child instanceof ImageView) {
				imageView = (ImageView) child;
			} else {
				imageView = null;
			}
			ImageView imageView2 = imageView;
			if (imageView2 == null) {
				imageView2 = new ImageView(getContext());
				// Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so each image spans the
				// layout's width at its own height.
				ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
				imageView2.setLayoutParams(layoutParams);
			}
			String src = it.getSrc();
			ImageViewExt.load(imageView2, src);
			// Reused views already have a parent and are skipped here; a child that is not an
			// ImageView stays in place, and the new view is appended after it.
			if (imageView2.getParent() == null) {
				addView(imageView2);
			}
			index = index2;
		}
	}
}
