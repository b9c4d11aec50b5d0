/*
 * Image view that, while disabled, shows its tip text as a short toast. This happens for touch
 * events whose action code is 1. setTip supplies the text, and a null tip shows nothing.
 */
package com.lanviza.global.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;

import com.lanviza.library.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

public final class TipImageView extends AppCompatImageView {

  public CharSequence tip;

  public TipImageView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  @SuppressLint({"ClickableViewAccessibility"})
  public boolean onTouchEvent(MotionEvent motionEvent) {
    // Show the tip when a disabled view is tapped
    if (!isEnabled() && motionEvent != null && motionEvent.getAction() == 1) {
      CharSequence charSequence = this.tip;
      if (charSequence != null) {
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ToastHelper.makeText(context, charSequence, Toast.LENGTH_SHORT).show();
      }
    }
    // The event is always passed to the superclass, so the toast does not change how the touch is
    // handled or what is returned.
    return super.onTouchEvent(motionEvent);
  }

  /**
   * Takes effect on the next qualifying touch; passing null turns the toast off.
   */
  public final void setTip(CharSequence charSequence) {
    this.tip = charSequence;
  }
}
