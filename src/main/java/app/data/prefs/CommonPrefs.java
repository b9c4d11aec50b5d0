/*
 * Preference store named "common" that holds the splash banner data and share settings. It also
 * owns the lazily created Gson that the other readers share through getGson.
 */
package app.data.prefs;

import com.google.gson.Gson;
import com.lanviza.global.bean.Banner;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

public final class CommonPrefs extends PrefsStore {
    public static final Lazy gson$delegate;
    public static final CommonPrefs INSTANCE = new CommonPrefs();

    static {
        // GsonProvider creates the Gson on first use, and the same instance is reused after that.
        gson$delegate = LazyKt.lazy(GsonProvider.INSTANCE);
    }

    public static final Gson getGson(CommonPrefs prefs) {
        return (Gson) gson$delegate.getValue();
    }

    @Override
    public String prefsName() {
        return "common";
    }

    /**
     * When needFile is true, the first pass picks a banner only if its local file exists.
     */
    public final Banner findDisplayBanner(boolean needFile) {
        List banners = (List) read(SplashBannersReader.INSTANCE);
        if (banners == null || banners.isEmpty()) {
            return null;
        }
        // Never null, because LastSplashMarkReader returns an empty list when nothing is stored.
        List<Integer> log = (List) read(LastSplashMarkReader.INSTANCE);
        Iterator it = banners.iterator();
        while (it.hasNext()) {
            Banner banner = (Banner) it.next();
            // The first pass takes the first displayable banner whose id is not in the mark log;
            // with banners A and B and A logged, it picks B.
            if (!log.contains(banner.getId()) && banner.canDisplay()) {
                if (needFile) {
                    File file = banner.getLocalFile();
                    if ((file != null ? file.exists() : false)) {
                        return banner;
                    }
                } else {
                    return banner;
                }
            }
        }
        // When every banner is logged or filtered out, the log is cleared with an asynchronous
        // apply. The second pass then takes the first displayable banner and skips the file check.
        PrefsStore.edit$default(this, false, SplashMarkResetter.INSTANCE, 1, null);
        Iterator it2 = banners.iterator();
        while (it2.hasNext()) {
            Banner banner = (Banner) it2.next();
            if (banner.canDisplay()) {
                return banner;
            }
        }
        return null;
    }

    /**
     * Writes with apply, not commit.
     */
    public final void save(Function1 action) {
        edit(false, action);
    }

    public final String buildShareUrl(String postfix) {
        return (String) read(new ShareUrlBuilder(postfix));
    }
}
