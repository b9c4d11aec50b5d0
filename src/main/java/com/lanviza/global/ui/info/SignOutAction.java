/*
 * Signs the user out when run. It clears the user preferences, logs out of Sensors analytics,
 * passes the user's gid to JPush deleteAlias, drops the App user and resets the planet state and
 * unread counts. It then opens the main screen on the shop tab and finishes the settings activity.
 * The LiveData updates use postValue, so observers see them on the main thread later.
 */
package com.lanviza.global.ui.info;

import cn.jpush.android.api.JPushInterface;

import com.lanviza.global.App;
import com.lanviza.global.bean.BoolExtra;
import com.lanviza.global.bean.graphql.User;
import com.lanviza.global.bean.planet.UserMessageBean;
import com.lanviza.global.ui.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui2.PlanetLiveData;
import app.data.prefs.ClearPrefsLambda;
import app.data.prefs.PlanetStore;
import app.data.prefs.PrefsStore;
import app.data.prefs.UserPrefs;

public final class SignOutAction extends Lambda implements Function0 {
    public final SettingActivity $this_run;

    @Override
    public Object invoke() {
        App instance = App.getInstance();
        UserPrefs userPrefs = UserPrefs.INSTANCE;
        // PrefsStore.edit clears the preferences through ClearPrefsLambda, and the mask 1 leaves
        // the false argument at its default.
        PrefsStore.edit$default(userPrefs, false, ClearPrefsLambda.INSTANCE, 1, null);
        SensorsDataAPI.sharedInstance().logout();
        // This must run before setUser(null) because it reads the user from App. A gid that isn't
        // numeric throws NumberFormatException, and the empty catch swallows it, like any other
        // exception here, so sign-out goes on.
        try {
            User user = App.getInstance().getUser();
            if (user != null) {
                String gid = user.getGid();
                if (gid != null) {
                    JPushInterface.deleteAlias(instance, Integer.parseInt(gid));
                }
            }
        } catch (Exception unused) {
        }
        instance.setUser(null);
        PlanetLiveData planetLiveData = PlanetLiveData.INSTANCE;
        // The mask 6 leaves the two nulls after false at their defaults.
        PlanetLiveData.getBoolExtraLiveData().postValue(new BoolExtra<>(false, null, null, 6, null));
        PlanetStore.INSTANCE.clear();
        // The unread counts are zeroed on the existing bean, which is then reposted so observers
        // redraw; with no bean, nothing is posted.
        UserMessageBean userMessageBean = (UserMessageBean) PlanetLiveData.getUserMessageLiveData().getValue();
        if (userMessageBean != null) {
            userMessageBean.setFollow(0);
            userMessageBean.setSystem(0);
            userMessageBean.setCommentOReply(0);
            userMessageBean.setLike(0);
            PlanetLiveData.getUserMessageLiveData().postValue(userMessageBean);
        }
        // The main screen is started before this activity finishes.
        MainActivity.Companion.start(this.$this_run, MainActivity.PageTab.SHOP);
        this.$this_run.finish();
        return Unit.INSTANCE;
    }

    public SignOutAction(SettingActivity settingActivity) {
        super(0);
        this.$this_run = settingActivity;
    }
}
