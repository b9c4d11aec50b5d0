/*
 * Keeps an IndicatorLayout's radio buttons in step with a PagerAdapter. On each change it trims
 * surplus children, restyles or adds buttons until there is one per page, then checks the first. A
 * LoopPagerAdapter is counted by its real count rather than getCount().
 */
package com.lanviza.global.view;

import android.database.DataSetObserver;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.ui.LoopPagerAdapter;

import androidx.viewpager.widget.PagerAdapter;

public final class AdapterDataObserver extends DataSetObserver {

  public final PagerAdapter adapter;
  public final IndicatorLayout layout;

  public AdapterDataObserver(PagerAdapter pagerAdapter, IndicatorLayout indicatorLayout) {
    this.adapter = pagerAdapter;
    this.layout = indicatorLayout;
  }

  @Override
  public void onChanged() {
    super.onChanged();
    int count = this.adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) this.adapter).getRealCount() : this.adapter.getCount();
    IndicatorLayout indicatorLayout = this.layout;
    int defaultValue = IndicatorLayout.DEFAULT_VALUE;
    // For example, with 5 children and 3 pages the surplus is 2, and removeViews(3, 2) drops
    // children 3 and 4. With fewer children than pages nothing is removed, and the loop adds the
    // rest.
    int surplus = indicatorLayout.getChildCount() - count;
    if (surplus > 0) {
      indicatorLayout.removeViews(count, surplus);
    }
    // Reuse existing radio buttons and create the missing ones
    int index = 0;
    while (index < count) {
      int next = index + 1;
      View childAt = indicatorLayout.getChildAt(index);
      RadioButton radioButton = null;
      if (childAt instanceof RadioButton) {
        radioButton = (RadioButton) childAt;
      }
      if (radioButton == null) {
        radioButton = new RadioButton(indicatorLayout.getContext());
      }
      radioButton.setButtonDrawable(indicatorLayout.indicatorRes);
      radioButton.setBackgroundColor(0);
      // Only buttons after the first get a left margin of spacing, so the gaps fall between
      // indicators.
      if (index > 0) {
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-2, -2);
        layoutParams.leftMargin = indicatorLayout.spacing;
        radioButton.setLayoutParams(layoutParams);
      }
      // Reused children already have a parent, so only newly created buttons are appended, which
      // keeps them in index order.
      if (radioButton.getParent() == null) {
        indicatorLayout.addView(radioButton);
      }
      index = next;
    }
    // With zero pages every child was removed, getChildAt(0) is null, and nothing is checked.
    View firstChild = indicatorLayout.getChildAt(0);
    RadioButton firstButton = null;
    if (firstChild instanceof RadioButton) {
      firstButton = (RadioButton) firstChild;
    }
    if (firstButton != null) {
      firstButton.setChecked(true);
    }
  }
}
