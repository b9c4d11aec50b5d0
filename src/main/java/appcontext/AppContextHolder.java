package appcontext;

import android.content.Context;

import com.lanviza.global.App;

/**
 * Gives code without a Context of its own (view models, jobs, helpers) the application context.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    /**
     * The running Application; valid from App.onCreate on.
     */
    public static Context getContext() {
        return App.getInstance();
    }
}
