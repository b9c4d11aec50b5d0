/*
 * Finds the first "Coupon code: " followed by word characters and makes only the code itself
 * clickable with a CouponClickableSpan.
 */
package app.ui2;

import android.text.Spannable;
import android.text.Spanned;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CouponCodeSpanProcessor implements SpanProcessor {
  @Override
  public void process(Spannable text) {
    Regex regex = new Regex("Coupon code: (\\w+)");
    MatchResult match = regex.find(text, 0);
    if (match == null) return;
    MatchGroupCollection groupCollection = match.getGroups();
    if (groupCollection == null) return;
    MatchGroup m = groupCollection.get(1);
    if (m == null) return;
    CouponClickableSpan span = new CouponClickableSpan(m.getValue());
    IntRange range = m.getRange();
    // The range is inclusive, so last plus one is the exclusive end. For "Coupon code: AB12" the
    // group spans 13..16 and the span covers 13 to 17.
    text.setSpan(span, range.getFirst(), range.getLast() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
}
