package app.payment;

import log.ActivityTagHelper;

public final class ActivityTag {
    /**
     * Resolved once at class initialisation and used as the tag for the startPayment log.
     */
    public static final String TAG;

    static {
        String tag = ActivityTagHelper.getTag();
        TAG = tag;
    }
}
