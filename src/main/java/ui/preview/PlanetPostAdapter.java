package ui.preview;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanviza.global.bean.planet.TitleFragmentErrorBean;
import com.lanviza.global.bean.planet.ToTitleListBean;

import java.util.ArrayList;
import java.util.List;

import app.feed.NavigationSource;
import app.planet.title.TitleDetailFragment;

/**
 * ViewPager2 adapter with one post-list page per title. Page i is a TitleDetailFragment whose
 * arguments are "key_bean" (the error bean, the gid and i as viewPagerPosition) and "inputType".
 * The pages are made up front and kept in mFragmentList; the titles label the tabs.
 */
public final class PlanetPostAdapter extends FragmentStateAdapter {
    public final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> titles;

    public PlanetPostAdapter(FragmentActivity activity, NavigationSource inputType, ArrayList<String> titles,
                             TitleFragmentErrorBean errorBean, String gid) {
        super(activity);
        this.titles = titles;
        for (int i = 0; i < titles.size(); i++) {
            Bundle args = new Bundle();
            args.putParcelable("key_bean", new ToTitleListBean(errorBean, gid, i));
            args.putSerializable("inputType", inputType);
            TitleDetailFragment fragment = new TitleDetailFragment();
            fragment.setArguments(args);
            mFragmentList.add(fragment);
        }
    }

    public List<String> getTitles() {
        return titles;
    }

    /** Same list as {@link #getTitles()}, in the call form Kotlin callers use. */
    public List<String> titles() {
        return titles;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getItemCount() {
        return mFragmentList.size();
    }
}
