/*
 * Holds an action, a callback and an Intent; createIntent builds the Intent from the action only
 * when none exists yet and the action is non-empty.
 */
package app.intent;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import actions.ActionCallback;

public class IntentHolder {
    public Intent intent;
    public ActionCallback callback;
    public String action;

    public final void createIntent() {
        if (intent==null) {
            Log.d("a", "intent is not created");
        }

        if (intent == null) {
            if (!TextUtils.isEmpty(action))
                intent = new Intent(action);

            Log.d("a", "intent created with action");
        }
    }
}
