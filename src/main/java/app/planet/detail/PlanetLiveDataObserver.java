/*
 * Observer for two activity streams, selected by kind. Kind 0 loads the tags from a ListResult
 * into the activity's more dialog and shows it. Any other kind reloads the screen's data whenever
 * a PlanetManagerEvent arrives, without reading the event.
 */
package app.planet.detail;

import androidx.lifecycle.Observer;

import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.planet.PlanetManagerEvent;
import com.lanviza.global.ui.planet.activity.PlanetDetailsActivity;

import java.util.List;

public final class PlanetLiveDataObserver implements Observer {
    public final int kind;
    public final PlanetDetailsActivity this$0;

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ListResult listResult = (ListResult) obj;
                List list = listResult.getList();
                // A null list leaves the dialog unchanged and hidden.
                if (list != null) {
                    this.this$0.getMoreDialog().setTags(list);
                    this.this$0.getMoreDialog().show();
                }
                return;
            }
            default: {
                // The cast only checks the type; the event's fields are not used.
                PlanetManagerEvent planetManagerEvent = (PlanetManagerEvent) obj;
                this.this$0.reloadData();
                return;
            }
        }
    }

    public PlanetLiveDataObserver(PlanetDetailsActivity planetDetailsActivity, int kind) {
        this.kind = kind;
        this.this$0 = planetDetailsActivity;
    }
}
