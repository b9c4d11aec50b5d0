/*
 * Abstract binding that keeps a TabLayout, a ViewPager2 and a LinearLayout, with an inflate helper
 * for R.layout.fragment_user through DataBindingUtil. The constructor stores each from the
 * parameter of the same name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanviza.global.R;

public abstract class TabPagerBinding extends ViewDataBinding {

	public final TabLayout tabLayout;
	public final ViewPager2 viewPager;
	public final LinearLayout tabContainer;

	public TabPagerBinding(Object component, View root, int localFieldCount
		, androidx.viewpager2.widget.ViewPager2 viewPager, android.widget.LinearLayout tabContainer, com.google.android.material.tabs.TabLayout tabLayout, android.view.View view2) {
		super(component, root, localFieldCount);
		this.viewPager = viewPager;
		this.tabContainer = tabContainer;
		this.tabLayout = tabLayout;
	}

  public static final int INCLUDE_ID = 0;

    @NonNull
    public static TabPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true needs a non-null root; false leaves attaching to the caller.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user, root, attachToRoot);
    }
}
