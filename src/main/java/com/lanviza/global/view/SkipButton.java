/*
 * Button that holds an optional coroutine Job and cancels it when the view is detached from its
 * window, so work tied to the button stops with it.
 */
package com.lanviza.global.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

public final class SkipButton extends AppCompatButton {

  public Job job;

  public SkipButton(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "context");
  }

  @Override
  public void onDetachedFromWindow() {
    Job currentJob = this.job;
    if (currentJob != null) {
      // The null argument means the job is cancelled without a cause.
      currentJob.cancel(null);
    }
    super.onDetachedFromWindow();
  }
}
