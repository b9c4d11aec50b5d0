/*
 * Checks the indicator button that matches the selected ViewPager page and ignores scroll
 * callbacks.
 */
package com.lanviza.global.view;

import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import app.ui.LoopPagerAdapter;

import androidx.viewpager.widget.PagerAdapter;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {

  public final PagerAdapter adapter;
  public final IndicatorLayout layout;

  public PageChangeListener(PagerAdapter pagerAdapter, IndicatorLayout indicatorLayout) {
    this.adapter = pagerAdapter;
    this.layout = indicatorLayout;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
    PagerAdapter pagerAdapter = this.adapter;
    // Looping adapters report more pages than there are indicators
    if (pagerAdapter instanceof LoopPagerAdapter) {
      // For example, a real count of 3 and position 7 select button 1.
      position = position % ((LoopPagerAdapter) pagerAdapter).getRealCount();
    }
    View childAt = this.layout.getChildAt(position);
    RadioButton radioButton = null;
    if (childAt instanceof RadioButton) {
      radioButton = (RadioButton) childAt;
    }
    // A position with no RadioButton child is ignored. Checking a button inside the RadioGroup
    // unchecks the previously checked one.
    if (radioButton != null) {
      radioButton.setChecked(true);
    }
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
  }
}
