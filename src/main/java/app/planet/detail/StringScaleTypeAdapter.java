/*
 * Image pager adapter whose items are already URL strings, so getImageUrl returns each unchanged;
 * the constructor passes null and the chosen scale type up.
 */
package app.planet.detail;

import android.widget.ImageView;

import app.ui.ImagePagerAdapter;

public final class StringScaleTypeAdapter extends ImagePagerAdapter<String> {

    @Override
    public String getImageUrl(String info){
        return info;
    }

    public StringScaleTypeAdapter(ImageView.ScaleType scaleType){
        super(null, scaleType, 1);
    }
}
