package app.ui2;

import android.text.Spannable;
import android.text.Spanned;

import kotlin.ranges.IntRange;
import textmatch.MatchGroup;
import textmatch.MatchGroupCollection;
import textmatch.RegexMatch;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CouponCodeSpanProcessor implements SpanProcessor {
  @Override
  public void process(Spannable text) {
    // Only the first match is made clickable; the code is one or more word characters.
    Matcher matcher = Pattern.compile("Coupon code: (\\w+)").matcher(text);
    RegexMatch match = !matcher.find(0) ? null : new RegexMatch(matcher, text);
    if (match == null) return;
    MatchGroupCollection groupCollection = match.groups;
    if (groupCollection == null) return;
    MatchGroup m = groupCollection.get(1);
    if (m == null) return;
    CouponClickableSpan span = new CouponClickableSpan(m.value);
    IntRange range = m.range;
    // range.last is inclusive, so add 1: a code at 13..18 spans 13 to 19.
    text.setSpan(span, range.first, range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
  }
}
