/*
 * Base for main tabs that tells the hosting MainActivity how to draw its bottom bar each time the
 * tab becomes visible, both on resume and when it is un-hidden. The flag passed comes from
 * isVisibleToMain, which subclasses may override. When the host is not a MainActivity, nothing is
 * updated.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.lanviza.global.ui.MainActivity;

public class MainTabFragment extends LoginRequiredBase {
    @Override
    public void onHiddenChanged(boolean z) {
        super.onHiddenChanged(z);
        // Only the shown transition updates the bar; hiding this tab leaves the bar unchanged.
        // Switching with show or hide does not run onResume, so this call is needed as well.
        if (!z) {
            MainActivity mainActivity = null;
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                mainActivity = (MainActivity) activity;
            }
            if (mainActivity != null) {
                mainActivity.setBottomBarBackground(isVisibleToMain());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity mainActivity = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof MainActivity) {
            mainActivity = (MainActivity) activity;
        }
        if (mainActivity != null) {
            mainActivity.setBottomBarBackground(isVisibleToMain());
        }
    }

    /**
     * Defaults to true; subclasses return a different value to change what setBottomBarBackground
     * receives.
     */
    public boolean isVisibleToMain() {
        return true;
    }
}
