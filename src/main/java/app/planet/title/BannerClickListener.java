package app.planet.title;

import com.lanviza.global.bean.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tap on a banner of the title page: follows the banner's link, if it has one. The position is
 * not used.
 */
public final class BannerClickListener implements Function2<Banner, Integer, Unit> {
    public final TitleDetailFragment fragment;

    public BannerClickListener(TitleDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Banner banner, Integer position) {
        Banner.Url url = banner.getUrl();
        if (url != null) {
            url.jump(fragment.requireContext());
        }
        return Unit.INSTANCE;
    }
}
