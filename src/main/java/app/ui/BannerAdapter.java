/*
 * Supplies the image address for each pager item by casting it to Banner, rejecting a null item,
 * and returning the banner's image.
 */
package app.ui;

import com.lanviza.global.bean.Banner;

import kotlin.jvm.internal.Intrinsics;

/**
 * 为 ImagePagerAdapter 提供 Banner 的图片地址。
 */
public final class BannerAdapter extends ImagePagerAdapter {
    public BannerAdapter() {
        super(null, null, 3);
    }

    @Override
    public String getImageUrl(Object o) {
        Banner banner = (Banner) o;
        Intrinsics.checkNotNullParameter(banner, "item");
        return banner.getImage();
    }
}
