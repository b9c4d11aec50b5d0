/*
 * Discard action for the Planet tab's pending post: it wipes the stored post, the shared and
 * view-model image lists, and hides the upload progress bar. PlanetFragment passes it as the
 * second action of its discard dialog.
 */
package app.ui;

import android.view.View;


import com.lanviza.global.ui.planet.view.UpPostProgressBar;

import app.data.prefs.PlanetStore;
import app.ui2.PlanetLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearPostAction extends Lambda implements Function0 {

    public final PlanetFragment fragment;

    public ClearPostAction(PlanetFragment planetFragment) {
        super(0);
        this.fragment = planetFragment;
    }

    @Override
    public Object invoke() {
        PlanetStore.INSTANCE.clear();
        // The discarded post leaves the app-wide value too, so no later Planet tab sends it.
        PlanetLiveData.getSaveImageLiveData().setValue(null);
        // Clearing the uploaded URLs matters because uploadPost reuses a non-null list instead of
        // uploading the media again.
        PlanetFragment.getViewModel(this.fragment).getImageListData().setValue(null);

        UpPostProgressBar upPostProgressBar = fragment.mBinding.postProgress;
        Intrinsics.checkNotNullExpressionValue(upPostProgressBar, "mBinding.postProgress");
        upPostProgressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
