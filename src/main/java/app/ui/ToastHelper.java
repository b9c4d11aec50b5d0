package app.ui;

import com.lanviza.library.base.POPBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
   /**
    * Title and description go only to Intrinsics.checkNotNullExpressionValue; the shown item
    * comes from com.lanviza.library.util.ToastHelper.makeText.
    */
   public static void showToast(CharSequence title, String description, POPBaseActivity activity, CharSequence feedType, int position) {
      Intrinsics.checkNotNullExpressionValue(title, description);
      com.lanviza.library.util.ToastHelper.makeText(activity, feedType, position).show();
   }
}
