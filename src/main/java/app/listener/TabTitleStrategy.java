package app.listener;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.shop.ShopHomeFragment;

/**
 * Names each shop home tab after the collection shown on its page.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final ShopHomeFragment fragment;

    public TabTitleStrategy(ShopHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.collectionAdapter.collections.get(position).getTitle());
    }
}
