/*
 * Keep-as-draft action for the Planet tab's pending post: it resets the stored post's save type,
 * clears the shared and view-model image lists and hides the upload progress bar. It is the first
 * action PlanetFragment passes to its discard dialog.
 */
package app.ui;

import android.view.View;


import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.ui.planet.view.UpPostProgressBar;

import app.data.prefs.PlanetStore;
import app.ui2.PlanetLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DiscardPostAction extends Lambda implements Function0 {

    public final PlanetFragment fragment;

    public DiscardPostAction(PlanetFragment planetFragment) {
        super(0);
        this.fragment = planetFragment;
    }

    @Override
    public Object invoke() {
        PlanetStore companion = PlanetStore.INSTANCE;

        SaveImageBean saveImageBean = companion.getPost();

        // With no stored post, only the clearing steps run.
        if (saveImageBean != null) {
            // Type 0 matters because PlanetFragment.onCreateView shows the error state only when
            // the type is 1; setPost writes the change back to the store.
            saveImageBean.setSaveType(0);
            companion.setPost(saveImageBean);
        }
        // Kept as a draft only: no later Planet tab sends it from the app-wide value.
        PlanetLiveData.getSaveImageLiveData().setValue(null);
        PlanetFragment.getViewModel(this.fragment).getImageListData().setValue(null);

        UpPostProgressBar upPostProgressBar = fragment.mBinding.postProgress;
        Intrinsics.checkNotNullExpressionValue(upPostProgressBar, "mBinding.postProgress");
        upPostProgressBar.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
