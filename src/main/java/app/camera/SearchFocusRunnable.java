package app.camera;

import com.lanviza.global.ui.shop.SearchActivity;

/**
 * Posted by SearchActivity.onResume: moves focus to the toolbar's search input once the screen is
 * laid out.
 */
public final class SearchFocusRunnable implements Runnable {
    public final SearchActivity activity;

    public SearchFocusRunnable(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getBinding().searchToolbar.getInputView().requestFocus();
    }
}
