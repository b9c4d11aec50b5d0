/*
 * Horizontally scrolling row of radio buttons, one per product variant. setup turns a paged
 * variant result into a list of non-null nodes. It trims surplus buttons, reuses existing buttons
 * by position and creates missing ones. A button's text is struck through when its variant has no
 * inventory. The list is stored in variants, and a runnable is posted to run after layout. Check
 * changes on the inner group are routed through a listener built with this view, and
 * onChangedListener holds the variant callback set by callers.
 */
package com.lanviza.global.ui.shop;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.RadioGroup;


import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.ProductVariant;

import app.camera.VariantsPostRunnable;
import app.shop.RadioGroupCheckListener;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProductVariantsLayout extends HorizontalScrollView {
    public final RadioGroup radioGroup;
    public Function1<? super ProductVariant, Unit> onChangedListener;
    public List<ProductVariant> variants;
    public static final int initialIndex = 0;

    public ProductVariantsLayout(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet);
        // The group is the scroll view's single child; buttons are added to the group, never to
        // the scroll view directly.
        radioGroup = new RadioGroup(context);
        radioGroup.setOrientation(RadioGroup.HORIZONTAL);
        setHorizontalScrollBarEnabled(false);
        // The check listener is wired before any buttons exist, so buttons added later by setup
        // are already covered.
        radioGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(this));
        addView(radioGroup);
    }

    public final void setOnChangedListener(final Function1<? super ProductVariant, Unit> function1) {
        onChangedListener = function1;
    }

    public final void setup(final PageResult<ProductVariant> pageResult) {
        List<ProductVariant> edges2List;
        List<Edges<ProductVariant>> edges;
        if (pageResult != null && (edges = pageResult.getEdges()) != null) {
            edges2List = new ArrayList<>();
            for (Edges<ProductVariant> edge : edges) {
                final ProductVariant node = edge.getNode();
                if (node == null) {
                    continue;
                }
                edges2List.add(node);
            }
        } else {
            edges2List = null;
        }
        // A null result or a null edge list is treated as an empty list. Calling setup(null)
        // removes every button.
        if (edges2List == null) {
            edges2List = (List) EmptyList.INSTANCE;
        }
        // n is the number of surplus buttons. With 5 children and 3 variants, n = 2 and the last
        // two children are removed from index 3. With 2 children and 4 variants, n = -2 and
        // nothing is removed.
        int n = this.radioGroup.getChildCount() - edges2List.size();
        if (n > 0) {
            final RadioGroup radioGroup = this.radioGroup;
            radioGroup.removeViews(radioGroup.getChildCount() - n, n);
        }

        List<RadioButton> arrayList = new ArrayList<RadioButton>(CollectionsKt.collectionSizeOrDefault(edges2List, 10));
        int index = 0;
        for (ProductVariant productVariant : edges2List) {
            // Buttons are matched by position. Index i reuses child i when it is a RadioButton, so
            // text and strike state are overwritten on every call.
            View childAt = this.radioGroup.getChildAt(index);
            RadioButton radioButton;
            if (childAt instanceof RadioButton) {
                radioButton = (RadioButton) childAt;
            } else {
                radioButton = null;
            }
            if (radioButton == null) {
                // The fourth constructor argument is a style resource applied as the button's
                // default style.
                radioButton = new RadioButton(getContext(), null, 0, 2131952021);
                // Only buttons after the first get a start margin, so the first variant sits flush
                // with the row's start edge.
                if (index > 0) {
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    // Sizes are dp values scaled by screen density. At density 2.0, the start
                    // margin is 32 px and the padding is 30 px horizontal by 18 px vertical.
                    layoutParams.setMarginStart((int) (radioButton.getContext().getResources().getDisplayMetrics().density * 16.0f));
                    radioButton.setLayoutParams(layoutParams);
                }
                int i = (int) (radioButton.getContext().getResources().getDisplayMetrics().density * 15.0f);
                int i_3 = (int) (radioButton.getContext().getResources().getDisplayMetrics().density * 9.0f);
                // Passing 0 removes the radio circle, so the padded text alone forms the
                // selectable chip.
                radioButton.setButtonDrawable(0);
                radioButton.setPadding(i, i_3, i, i_3);
            }
            // The strike-through flag is set or cleared explicitly each time. A reused button thus
            // never keeps the state of the variant it showed before.
            radioButton.getPaint().setFlags(productVariant.hasInventory() ? radioButton.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG : radioButton.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            radioButton.setText(productVariant.getTitle());
            arrayList.add(radioButton);
            ++index;
        }
        Iterator<RadioButton> iterator2 = arrayList.iterator();
        ArrayList<Unit> arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        while (iterator2.hasNext()) {
            final RadioButton button = iterator2.next();
            // reused buttons are already children of the group
            if (button.getParent() == null) {
                radioGroup.addView(button);
            }
            arrayList2.add(Unit.INSTANCE);
        }

        // variants is assigned before the post, so the posted runnable and the check listener see
        // the new list.
        this.variants = edges2List;
        this.post(new VariantsPostRunnable(edges2List, this));
    }
}
