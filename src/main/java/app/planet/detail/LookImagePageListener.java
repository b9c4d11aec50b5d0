/*
 * Keeps an image viewer's page counter in step with its ViewPager. On each page selection it
 * stores the index on the activity and writes a "current/total" label. Scroll callbacks are
 * ignored.
 */
package app.planet.detail;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanviza.global.ui.planet.activity.LookImageActivity;

import java.util.ArrayList;

import app.binding.PreviewBaseBinding;

public final class LookImagePageListener implements ViewPager.OnPageChangeListener {
    public final LookImageActivity this$0;
    public final PreviewBaseBinding $this_configBinding;

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public LookImagePageListener(LookImageActivity lookImageActivity, PreviewBaseBinding previewBaseBinding) {
        this.this$0 = lookImageActivity;
        this.$this_configBinding = previewBaseBinding;
    }

    @Override
    public void onPageSelected(int i) {
        // The activity's position field is updated before the label, so it always holds the last
        // selected page.
        this.this$0.position = i;
        TextView textView = this.$this_configBinding.subtitleText;
        StringBuilder sb = new StringBuilder();
        // The counter is one-based: page 0 of 3 images reads "1/3". A null imageList appends
        // "null", giving "1/null".
        sb.append(i + 1);
        sb.append('/');
        ArrayList arrayList = this.this$0.imageList;
        sb.append(arrayList != null ? Integer.valueOf(arrayList.size()) : null);
        textView.setText(sb.toString());
    }
}
