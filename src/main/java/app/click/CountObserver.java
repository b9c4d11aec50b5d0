package app.click;

import androidx.lifecycle.Observer;

import app.binding.TabPagerBaseBinding;
import app.planet.viewmodel.PlanetDetailsViewModel;
import app.ui.PlanetFragment;

/**
 * Upload progress of the pending post (0..100, from PlanetDetailsViewModel.countData) shown on
 * the planet tab's progress bar. Values arriving before the view exists are dropped.
 */
public final class CountObserver implements Observer<Integer> {
    public final PlanetFragment fragment;
    public final PlanetDetailsViewModel viewModel;

    public CountObserver(PlanetFragment fragment, PlanetDetailsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public void onChanged(Integer count) {
        TabPagerBaseBinding binding = fragment.mBinding;
        if (binding == null || count == null) {
            return;
        }
        binding.postProgress.setProgress(count);
    }
}
