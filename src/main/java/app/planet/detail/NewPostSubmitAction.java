/*
 * Handles the submit tap on the new-post screen. It checks the title and the picked images, stores
 * one saved-image bean in PlanetStore and publishes another through PlanetLiveData. It then routes
 * to "pop:/planet" with DeepLinkRouter. The save and routing steps run only when at least one
 * image is picked and isContentEmpty returns false.
 */
package app.planet.detail;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import android.widget.Toast;
import com.lanviza.global.ui.planet.activity.NewPostActivity;

import app.binding.SearchBarBinding;
import app.data.prefs.PlanetStore;
import app.ui.DeepLinkRouter;
import app.ui2.PlanetLiveData;
import com.lanviza.library.util.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class NewPostSubmitAction extends Lambda implements Function1 {
    public final NewPostActivity $this_run;
    public final SearchBarBinding $this_submitClicks;

    public NewPostSubmitAction(NewPostActivity newPostActivity, SearchBarBinding searchBarBinding) {
        super(1);
        this.$this_run = newPostActivity;
        this.$this_submitClicks = searchBarBinding;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        NewPostActivity newPostActivity = this.$this_run;
        SearchBarBinding searchBarBinding = this.$this_submitClicks;
        // A title made only of whitespace counts as empty after trimming.
        if (TextUtils.isEmpty(StringsKt.trim((CharSequence) searchBarBinding.searchInput.getText().toString()).toString())) {
            ToastHelper.makeText(newPostActivity, "Please add a title", Toast.LENGTH_SHORT).show();
        }
        // The image count, not the title check, decides whether the save steps below run.
        if (newPostActivity.getAdapter().items.size() == 0) {
            ToastHelper.makeText(newPostActivity, "Please select a photo", Toast.LENGTH_SHORT).show();
        } else if (!newPostActivity.isContentEmpty()) {
            // buildSaveImageBean is called twice with different arguments, giving separate beans
            // for the store and for the live data.
            PlanetStore.INSTANCE.setPost(newPostActivity.buildSaveImageBean(1));
            // setValue must run on the main thread, which holds here because this runs from a
            // click.
            PlanetLiveData.INSTANCE.getSaveImageLiveData().setValue(newPostActivity.buildSaveImageBean(0));
            Intrinsics.checkNotNullParameter("pop:/planet", "uriString");
            Uri uri = Uri.parse("pop:/planet");
            Intrinsics.checkNotNullExpressionValue(uri, "parse(uriString)");
            new DeepLinkRouter(uri).route(newPostActivity);
        }
        return Unit.INSTANCE;
    }
}
