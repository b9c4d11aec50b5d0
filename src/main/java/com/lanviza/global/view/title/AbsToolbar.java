/*
 * Toolbar that reaches behind the status bar. Its top padding equals the system status bar height,
 * and onMeasure fixes its height to that padding plus a 48dp title area. Subclasses can override
 * getTitleHeight to change the title part.
 */
package com.lanviza.global.view.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import kotlin.jvm.internal.Intrinsics;

public class AbsToolbar extends Toolbar {

  public int statusBarHeight;

  public AbsToolbar(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
    // Looks up the system dimen by name. If it is not found the identifier is 0 and the toolbar
    // gets no top inset.
    int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
    this.statusBarHeight = identifier > 0 ? context.getResources().getDimensionPixelSize(identifier) : 0;
    setContentInsetsRelative(0, 0);
    setPadding(getPaddingLeft(), this.statusBarHeight, getPaddingRight(), getPaddingBottom());
  }

  private final int getTotalHeight() {
    return this.statusBarHeight + getTitleHeight();
  }

  public int getTitleHeight() {
    Context context = getContext();
    Intrinsics.checkNotNullExpressionValue(context, "context");
    return (int) (context.getResources().getDisplayMetrics().density * 48.0f);
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // The parent's height spec is replaced. For example, a 63px status bar at density 3.0 gives 63
    // + 144 = 207px, whatever height is offered.
    super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(getTotalHeight(), 1073741824));
  }
}
