/*
 * Click listener for a comment's load-more-replies button. For a logged-in user, it computes the
 * next page number from the comment's page size and launches a PlanetMoveCommentsTask in the view
 * model's scope with that page and the captured index and position. Every click is reported to the
 * Sensors analytics helper, whether or not the user is logged in.
 */
package app.planet.detail;

import android.view.View;

import com.lanviza.global.bean.planet.ResultSet;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.planet.viewmodel.PlanetMoveCommentsTask;
import app.planet.viewmodel.PlanetViewModel;
import app.ui.RequestViewModel;

public final class PageLoadMoreClickListener implements View.OnClickListener {
    public final PlanetDetailsActivity this$0;
    public final ResultSet $this_run;
    public final int $position;
    public final int $i;

    public PageLoadMoreClickListener(PlanetDetailsActivity planetDetailsActivity, ResultSet resultSet, int position, int i) {
        this.this$0 = planetDetailsActivity;
        this.$this_run = resultSet;
        this.$position = position;
        this.$i = i;
    }

    @Override
    public final void onClick(View view) {
        PlanetDetailsActivity planetDetailsActivity = this.this$0;
        ResultSet resultSet = this.$this_run;
        if (planetDetailsActivity.ensureLoggedIn()) {
            // A page size of 0 gives page 1, and a page size of 3 gives page 4.
            int pageNo = resultSet.getPageSize() == 0 ? 1 : resultSet.getPageSize() + 1;
            PlanetViewModel viewModel = planetDetailsActivity.getViewModel();
            RequestViewModel.launchScoped$default(viewModel, null, null, new PlanetMoveCommentsTask(viewModel, pageNo, this.$i, this.$position), 3, null);
        }
        // This runs after the login branch, so taps that are refused are tracked too.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
