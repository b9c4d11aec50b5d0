/*
 * One Observer class serving two PlanetFragment streams, chosen by the type given at construction.
 * Type 0 receives an ImageLoadStatus, logs it and switches the progress bar into its error state.
 * Any other type receives a BoolExtra and reloads the post list on the first pager page. When the
 * extra is not ok, it also moves the pager back to page 0 and clears the second page's list. Both
 * branches need mBinding to be set, and the second tolerates a missing pager adapter.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.binding.TabPagerBaseBinding;
import app.feed.ImageLoadStatus;
import app.feed.UserPostListController;
import app.planet.title.TitleDetailFragment;

import com.lanviza.global.bean.BoolExtra;
import logging.Logger;
import ui.preview.PlanetPostAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class TabObserver implements Observer {
    /**
     * 0 selects the ImageLoadStatus branch and any other value the BoolExtra branch; a value of
     * the wrong type throws ClassCastException at the cast.
     */
    public final int type;
    public final PlanetFragment fragment;

    @Override
    public final void onChanged(Object o) {
        switch (this.type) {
            case 0: {
                PlanetFragment planetFragment = this.fragment;
                ImageLoadStatus imageLoadStatus = (ImageLoadStatus) o;
                int i = PlanetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(planetFragment, "this$0");
                // Logs the status by its enum name.
                Logger.error("qzr 发帖异常 :" + imageLoadStatus.name() + " ");
                TabPagerBaseBinding binding = planetFragment.mBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                binding.progressBar.showError();
                return;
            }
            default: {
                PlanetFragment planetFragment = this.fragment;
                BoolExtra extra = (BoolExtra) o;
                int i = PlanetFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(planetFragment, "this$0");
                PlanetPostAdapter adapter = planetFragment.adapter;
                if (adapter != null) {
                    // Page 0 must exist and be a TitleDetailFragment, otherwise the get or the
                    // cast throws.
                    Object item = adapter.mFragmentList.get(0);
                    Intrinsics.checkNotNullExpressionValue(item, "mFragmentList[position]");
                    TitleDetailFragment postFragment = (TitleDetailFragment) item;
                    // The reload runs only after that page has created its controller.
                    if (postFragment.adapter != null) {
                        postFragment.requestData(true, true);
                    }
                }
                // This check runs even when the pager adapter is null, so a not-ok extra still
                // moves the pager and needs mBinding.
                if (!extra.getOk()) {
                    TabPagerBaseBinding binding = planetFragment.mBinding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(0);
                    PlanetPostAdapter otherAdapter = planetFragment.adapter;
                    if (otherAdapter != null) {
                        // On a not-ok extra the pager must hold a second page, or this get throws.
                        Object item = otherAdapter.mFragmentList.get(1);
                        Intrinsics.checkNotNullExpressionValue(item, "mFragmentList[position]");
                        UserPostListController controller = ((TitleDetailFragment) item).adapter;
                        if (controller != null) {
                            // The second page's list is cleared only when its controller exists.
                            controller.adapter.clear();
                        }
                    }
                }
                return;
            }
        }
    }

    public TabObserver(PlanetFragment planetFragment, int type) {
        this.type = type;
        this.fragment = planetFragment;
    }
}
