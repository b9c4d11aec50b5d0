/*
 * Horizontal RadioGroup that shows one radio button per ViewPager page. The drawable comes from
 * the il_indicator attribute or setIndicator, and spacing is 6dp in pixels. setupViewPager wires a
 * PageChangeListener for selection and an AdapterDataObserver for the button list, and both read
 * these fields.
 */
package com.lanviza.global.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.lanviza.global.R;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorLayout extends RadioGroup {

  public static final int DEFAULT_VALUE;
  public int indicatorRes;
  public int spacing;

  static {
    DEFAULT_VALUE = 0;
  }

  public IndicatorLayout(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    // The cast truncates, so density 2.0 gives 12 pixels and density 1.75 gives 10.
    this.spacing = (int) (6.0f * context.getResources().getDisplayMetrics().density);
    setOrientation(RadioGroup.HORIZONTAL);
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.IndicatorLayout);
    Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttr\u2026tyleable.IndicatorLayout)");
    // The value is 0 when the attribute is absent.
    this.indicatorRes = obtainStyledAttributes.getResourceId(R.styleable.IndicatorLayout_il_indicator, 0);
    obtainStyledAttributes.recycle();
  }

  /**
   * Only buttons styled by a later onChanged pick this up; existing buttons keep their drawable
   * until the adapter changes.
   */
  public final void setIndicator(int indicator) {
    this.indicatorRes = indicator;
  }

  /**
   * The adapter must already be set, or this throws. onChanged is called once by hand so the
   * buttons exist before any data change.
   */
  public final void setupViewPager(ViewPager viewPager) {
    Intrinsics.checkNotNullParameter(viewPager, "pager");
    PagerAdapter adapter = viewPager.getAdapter();
    if (adapter != null) {
      viewPager.addOnPageChangeListener(new PageChangeListener(adapter, this));
      AdapterDataObserver observer = new AdapterDataObserver(adapter, this);
      adapter.registerDataSetObserver(observer);
      observer.onChanged();
      return;
    }
    throw new IllegalStateException("ViewPager Adapter is null");
  }
}
