package app.viewmodel;

import ae.Function0;
import be.Lambda;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.planet.SocialTagBean;

/**
 * Holder for the social tag list, built once per view model when getSocialTags is first called.
 */
public final class SocialTagsInit extends Lambda implements Function0<androidx.lifecycle.z_2<ListResult<SocialTagBean>>> {

    public static final SocialTagsInit INSTANCE = new SocialTagsInit();

    public SocialTagsInit() {
        super(0);
    }

    @Override
    public final androidx.lifecycle.z_2<ListResult<SocialTagBean>> invoke() {
        return new androidx.lifecycle.z_2<>();
    }
}
