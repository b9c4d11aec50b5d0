/*
 * Editor callback that copies one Config into preferences. Three nested rule objects are stored as
 * JSON text made by CommonPrefs' shared Gson, and four plain string fields are stored unchanged.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import com.lanviza.global.bean.Config;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfigWriter extends Lambda implements Function1 {
    /**
     * The captured config must be non-null, because invoke calls its getters without checking.
     */
    public final Config $config;

    public ConfigWriter(Config config) {
        super(1);
        this.$config = config;
    }

    @Override
    public Object invoke(Object editor) {
        SharedPreferences.Editor editor2 = (SharedPreferences.Editor) editor;
        Intrinsics.checkNotNullParameter(editor2, "$this$edit");
        // Gson writes a null object as the text "null", and that text parses back to null.
        editor2.putString("version", CommonPrefs.getGson(CommonPrefs.INSTANCE).toJson(this.$config.getVersion()));
        editor2.putString("blind_box_rule", CommonPrefs.getGson(CommonPrefs.INSTANCE).toJson(this.$config.getBlindBoxRule()));
        editor2.putString("shipping_return", CommonPrefs.getGson(CommonPrefs.INSTANCE).toJson(this.$config.getShippingReturnRule()));
        // Passing a null string to putString removes the key, as Android's Editor does for null
        // values.
        editor2.putString("user_banner_id", this.$config.getUserBannerId());
        editor2.putString("register_broadcast_id", this.$config.getRegisterBroadcastId());
        editor2.putString("share_url", this.$config.getShareUrl());
        editor2.putString("discover_banner_id", this.$config.getDiscoverBannerId());
        return Unit.INSTANCE;
    }
}
