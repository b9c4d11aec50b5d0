/*
 * Handles a submitted search string. It saves the string to history and opens the result screen
 * through SearchActivity, then records an analytics event with the keyword. It returns TRUE when
 * both steps finish.
 */
package com.lanviza.global.ui.shop;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchSubmitHandler extends Lambda<Boolean> implements Function1<String, Boolean> {
    public final SearchActivity searchActivity;

    public SearchSubmitHandler(final SearchActivity searchActivity) {
        super(1);
        this.searchActivity = searchActivity;
    }

    @Override
    public final Boolean invoke(final String s) {
        // JSONObject.put declares the checked JSONException, which invoke cannot declare. The
        // catch passes every throwable on without wrapping it.
        try {
            SearchActivity.saveAndSearch(this.searchActivity, s);
            final JSONObject jsonObject = new JSONObject();
            jsonObject.put("search_action", "input_text");
            jsonObject.put("keyword", s);
            // Tracking happens only after saveAndSearch returns. If navigation throws, no event is
            // recorded.
            SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppSearch", jsonObject);
            return Boolean.TRUE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
