/*
 * Joins the stored share base address and a path postfix so that a single "/" separates them in
 * the usual cases.
 */
package app.data.prefs;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ShareUrlBuilder extends Lambda<String> implements Function1<SharedPreferences, String> {
    public final String $postfix;

    @Override
    public final String invoke(SharedPreferences $this$fetch) {
        String postfix = $postfix;
        StringBuilder builder = new StringBuilder();
        String str2 = $this$fetch.getString("share_url", "https://www.shop.example/");
        // An absent or empty stored value falls back to the built-in default base.
        builder.append(str2 != null && str2.length() != 0 ? str2 : "https://www.shop.example/");
        if (!StringsKt.endsWith(builder, "/", false)) {
            builder.append("/");
        }
        // Base "B" with postfix "/item" gives "B/item", and base "B/" with postfix "item" also
        // gives "B/item".
        if (StringsKt.startsWith(postfix, "/", false)) {
            builder.append(postfix.substring(1));
        } else {
            builder.append(postfix);
        }
        return builder.toString();
    }

    public ShareUrlBuilder(String postfix) {
        super(1);
        $postfix = postfix;
    }
}
