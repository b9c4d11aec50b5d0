package app.ui;

import com.lanviza.library.base.POPBaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
   /**
    * Title and description go only to x8.f_2.g; the shown item comes from be.j_2.k.
    */
   public static void showToast(CharSequence title, String description, POPBaseActivity activity, CharSequence feedType, int position) {
      Intrinsics.checkNotNullExpressionValue(title, description);
      com.lanviza.library.util.ToastHelper.makeText(activity, feedType, position).show();
   }
}
