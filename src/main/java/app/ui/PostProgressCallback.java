/*
 * Progress-bar callback for PlanetFragment that decides how to send the stored post from the view
 * model's list status. No status yet, or an image error, starts over through submitPost; a network
 * error restarts the bar with start2 and calls uploadPost directly, which reuses any uploaded
 * image URLs. Other statuses do nothing.
 */
package app.ui;

import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.ui.planet.view.UpPostProgressBar;

import app.binding.TabPagerBaseBinding;
import app.data.prefs.PlanetStore;
import app.feed.ImageLoadStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostProgressCallback extends Lambda implements Function0 {

    public final PlanetFragment fragment;
    public final TabPagerBaseBinding binding;

    public PostProgressCallback(PlanetFragment planetFragment, TabPagerBaseBinding tabPagerBaseBinding) {
        super(0);
        this.fragment = planetFragment;
        this.binding = tabPagerBaseBinding;
    }

    @Override
    public Object invoke() {
        if (PlanetFragment.getViewModel(this.fragment).getListData().getValue() == null) {
            PlanetFragment.submitPost(this.fragment, this.binding.postProgress);
        } else {
            ImageLoadStatus value = PlanetFragment.getViewModel(this.fragment).getListData().getValue();
            if (value != null) {
                if (value == ImageLoadStatus.NETWORK_ERROR) {
                    final UpPostProgressBar upPostProgressBar = this.binding.postProgress;
                    final PlanetFragment context = this.fragment;

                    SaveImageBean saveImageBean = PlanetStore.INSTANCE.getPost();
                    // Without a stored post the bar is left as is.
                    if (saveImageBean != null) {
                        upPostProgressBar.start2();
                        context.uploadPost(saveImageBean);
                    }
                } else if (value == ImageLoadStatus.IMAGE_ERROR) {
                    // submitPost shows progress 2 before uploading, unlike the network-error path.
                    PlanetFragment.submitPost(this.fragment, this.binding.postProgress);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
