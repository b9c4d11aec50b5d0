/*
 * Two-argument callback for a tapped banner that takes the banner and its position, and asks the
 * banner's Url to jump using the owning fragment's context.
 */
package app.ui;

import android.content.Context;

import com.lanviza.global.bean.Banner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 解析横幅上附带的 URL，并交给 Banner 类型提供的 jump 方法处理跳转。
 */
public final class BannerClickHandler extends Lambda implements Function2 {
    public final CategoryFragment fragment;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Banner banner = (Banner) obj;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(banner, "item");
        Banner.Url url = banner.getUrl();
        // A banner without a Url does nothing on tap, but the callback still returns Unit.
        if (url != null) {
            // requireContext throws when the fragment is not attached, so taps must arrive while
            // it is attached.
            Context requireContext = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            url.jump(requireContext);
        }
        return Unit.INSTANCE;
    }

    public BannerClickHandler(CategoryFragment categoryFragment) {
        // The 2 passed to Lambda is the callback's arity and matches the two invoke arguments.
        super(2);
        this.fragment = categoryFragment;
    }
}
