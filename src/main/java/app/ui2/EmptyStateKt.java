/*
 * Puts an EmptyLayout into one of three placeholder states: error, no internet or empty. Each sets
 * the icon, text and action, then makes the layout's children visible. The error and no-internet
 * states add a Reload action whose listener ignores the clicked view and calls the caller's
 * onReload.
 */
package app.ui2;

import com.lanviza.global.R;
import com.lanviza.library.holder.EmptyLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EmptyStateKt {
  public static final void showError(
    EmptyLayout display,
    Function0<Unit> onReload
  ) {
      display.setIcon(R.drawable.pm_icon_placeholder_error);
      display.setText("Error");
      // Local class that captures onReload; its arity of 1 matches the single view argument passed
      // to it.
      final class ReloadClickListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
          onReload.invoke();
          return Unit.INSTANCE;
        }

        public ReloadClickListener() {
          super(1);
        }
      }
      display.setAction("Reload", new ReloadClickListener());
      display.updateChildVisibility(true);
  }

  public static final void showNoInternet(
    EmptyLayout display,
    Function0<Unit> onReload
  ) {
      display.setIcon(R.drawable.pm_icon_placeholder_nointernet);
      display.setText("No Internet Connection");
      final class NoInternetReloadListener extends Lambda implements Function1 {
        @Override
        public Object invoke(Object view) {
          onReload.invoke();
          return Unit.INSTANCE;
        }

        public NoInternetReloadListener() {
          super(1);
        }
      }
      display.setAction("Reload", new NoInternetReloadListener());
      display.updateChildVisibility(true);
  }

  public static final void showEmpty(
    EmptyLayout display
  ) {
      display.setIcon(R.drawable.pm_icon_placeholder_empty);
      display.setText("Empty");
      // An empty label with a null listener replaces any Reload action left by an earlier error or
      // no-internet call.
      display.setAction("", null);
      display.updateChildVisibility(true);
  }
}
