/*
 * Renders a map of titles to descriptions as a vertical stack of ProductDescCellLayout rows.
 * Existing children are reused in the map's iteration order, and surplus children are removed
 * first. A new cell is created only where a position has no child or holds a child of another
 * type. After each setup, a posted task opens the first cell if its description text is gone.
 */
package com.lanviza.global.ui.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.BaseTitleTextBinding;

import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 商品描述
 */
public final class ProductDescLayout extends LinearLayout {
	public ProductDescLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkNotNullParameter(context, "context");
		// 1 is LinearLayout.VERTICAL, so cells stack from top to bottom.
		setOrientation(1);
	}

	/**
	 * Posted from setup, so it runs after the new children are attached; a first child that is not
	 * a ProductDescCellLayout is left untouched.
	 */
	private static final void setup$lambda_2(ProductDescLayout this$0) {
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		View it = this$0.getChildAt(0);
		ProductDescCellLayout productDescCellLayout;
		if (it instanceof ProductDescCellLayout) {
			productDescCellLayout = (ProductDescCellLayout) it;
		} else {
			productDescCellLayout = null;
		}
		// Expand the first cell if it is collapsed
		if (productDescCellLayout != null && productDescCellLayout.binding.labelText.getVisibility() == 8) {
			BaseTitleTextBinding cellBinding = productDescCellLayout.binding;
			cellBinding.labelText.setVisibility(View.VISIBLE);
			cellBinding.iconView.setRotation(0.0F);
		}
	}

	public final void setup(Map<String, ? extends CharSequence> desc) {
		Intrinsics.checkNotNullParameter(desc, "desc");
		// Trims surplus children first. For example, 5 children and a 3-entry map remove the views
		// at indices 3 and 4. With fewer children than entries, nothing is removed and the loop
		// adds the rest.
		int size = getChildCount() - desc.size();
		if (size > 0) {
			int size2 = desc.size();
			removeViews(size2, size);
		}
		int index = 0;
		for (Object item : desc.keySet()) {
			int index2 = index + 1;
			// index can only go negative after an int overflow, which the Kotlin helper reports.
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			String title = (String) item;
			View child = getChildAt(index);
			ProductDescCellLayout productDescCellLayout;
			// A child of another type is not reused: a new cell is created and, having no parent,
			// is appended at the end, while that child stays in place.
			if (child instanceof ProductDescCellLayout) {
				productDescCellLayout = (ProductDescCellLayout) child;
			} else {
				productDescCellLayout = null;
			}
			if (productDescCellLayout == null) {
				Context context = getContext();
				Intrinsics.checkNotNullExpressionValue(context, "context");
				productDescCellLayout = new ProductDescCellLayout(context, null, 2);
			}
			ProductDescCellLayout productDescCellLayout2 = productDescCellLayout;
			CharSequence charSequence = desc.get(title);
			// A null value for a key becomes an empty description instead of failing the non-null
			// check below.
			if (charSequence == null) {
				charSequence = "";
			}
			CharSequence desc2 = charSequence;
			Intrinsics.checkNotNullParameter(title, "title");
			Intrinsics.checkNotNullParameter(desc2, "desc");
			productDescCellLayout2.binding.valueText.setText(title);
			productDescCellLayout2.binding.labelText.setText(desc2);
			// Only newly created cells lack a parent, so reused cells are never added twice.
			if (productDescCellLayout2.getParent() == null) {
				addView(productDescCellLayout2);
			}
			index = index2;
		}
		post(() -> revealFirstCell(this));
	}

	public static void revealFirstCell(ProductDescLayout layout) {
		setup$lambda_2(layout);
	}
}
