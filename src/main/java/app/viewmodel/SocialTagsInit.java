/*
 * Builds the empty MutableLiveData of ListResult<SocialTagBean> behind ProfileViewModel's
 * socialTags field, read through getSocialTags and getSocialTagsLiveData.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.bean.ListResult;
import com.lanviza.global.bean.planet.SocialTagBean;
import androidx.lifecycle.MutableLiveData;

public final class SocialTagsInit extends Lambda<MutableLiveData<ListResult<SocialTagBean>>> implements Function0<MutableLiveData<ListResult<SocialTagBean>>> {

    public static final SocialTagsInit INSTANCE = new SocialTagsInit();

    public SocialTagsInit() {
        super(0);
    }

    @Override
    public final MutableLiveData<ListResult<SocialTagBean>> invoke() {
        return new MutableLiveData<>();
    }
}
