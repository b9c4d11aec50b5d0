/*
 * Shows a user's profile as a two-tab pager labelled "Posts" and "Likes". A PlanetPostAdapter
 * supplies the pages and is built from the activity, the USER_ACTIVITY source, the titles, the
 * error bean and the user id. A TabLayoutMediator keeps the TabLayout in step with the ViewPager2,
 * with CallbackDispatcher configuring each tab from the adapter.
 */
package app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.binding.TabPagerBinding;
import app.camera.CallbackDispatcher;
import app.feed.NavigationSource;
import app.ui.MainTabFragment;
import ui.preview.PlanetPostAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.lanviza.global.bean.planet.TitleFragmentErrorBean;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileTabsFragment extends MainTabFragment {
    public static final int STABILITY = 0;
    public final TitleFragmentErrorBean errorBean;
    public final String userId;

    /**
     * error must be non-null, while userId is passed to the adapter as given, including null.
     */
    public ProfileTabsFragment(String userId, TitleFragmentErrorBean error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.errorBean = error;
        this.userId = userId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        TabPagerBinding binding = TabPagerBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, container, false)");

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        // Create the PlanetPostAdapter with the provided parameters
        PlanetPostAdapter planetPostAdapter = new PlanetPostAdapter(
                activity,
                NavigationSource.USER_ACTIVITY,
                CollectionsKt.arrayListOf(new String[]{"Posts", "Likes"}),
                errorBean,
                userId
        );

        // Set up the ViewPager with the PlanetPostAdapter
        binding.viewPager.setAdapter(planetPostAdapter);

        // The mediator is created and attached only after setAdapter, because attach throws
        // IllegalStateException when the ViewPager2 has no adapter yet.
        TabLayoutMediator mediator = new TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            new CallbackDispatcher(planetPostAdapter)
        );
        mediator.attach();

        return binding.getRoot();
    }
}
