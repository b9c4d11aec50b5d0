package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lanviza.global.App;
import com.lanviza.global.ui.MainActivity;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.planet.title.TitleDetailFragment;
import testutil.Wait;

/** Steps the planet tests share: signing in through the login screen, opening the Planet tab or a post's page. */
public final class PlanetSession {
    private PlanetSession() {
    }

    public static void signIn(String email, String password) {
        com.lanviza.global.ui.MainSession.signIn(email, password);
        Wait.until(() -> App.getInstance().isLoggedIn());
    }

    /** Opens the page of the post with the id, as a tap on it in a list does. */
    public static ActivityController<PlanetDetailsActivity> openPost(String postId) {
        return Robolectric.buildActivity(PlanetDetailsActivity.class, new Intent().putExtra("KEY_PRODUCT", postId)).setup();
    }

    /** Starts the main screen, agrees to the privacy terms and taps the Planet tab. */
    public static PlanetFragment openPlanetTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null
                || activity.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentByTag("tab_0") != null);
        activity.mBinding.bottomMenu.getTabAt(MainActivity.PageTab.PLANET.getCode()).select();
        Wait.until(() -> activity.getSupportFragmentManager().findFragmentByTag("tab_2") != null
                && activity.getSupportFragmentManager().findFragmentByTag("tab_2").getView() != null);
        return (PlanetFragment) activity.getSupportFragmentManager().findFragmentByTag("tab_2");
    }

    /** The post list of a Planet tab page (0 Discover, 1 Follow), once it has loaded. */
    public static TitleDetailFragment page(PlanetFragment planet, int position) {
        TitleDetailFragment page = (TitleDetailFragment) planet.adapter.mFragmentList.get(position);
        Wait.until(() -> page.adapter != null && !page.adapter.adapter.items.isEmpty());
        return page;
    }
}
