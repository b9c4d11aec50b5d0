/*
 * Receives the list of picked images for the new-post screen and replaces the adapter's items with
 * it. It then lets the activity decide how the add-image button and the image list are shown.
 */
package app.planet.detail;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviza.global.ui.planet.activity.NewPostActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewPostImagesLoadedAction extends Lambda implements Function1 {
    public final NewPostActivity $this_run;

    public NewPostImagesLoadedAction(NewPostActivity newPostActivity) {
        super(1);
        this.$this_run = newPostActivity;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        NewPostActivity newPostActivity = this.$this_run;
        // The list is cast to ArrayList, so a caller passing another List type gets a
        // ClassCastException.
        newPostActivity.getAdapter().setItems((ArrayList) list);
        ImageView imageView = this.$this_run.getBinding().ivAddImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "mBinding.ivAddImage");
        RecyclerView recyclerView = this.$this_run.getBinding().recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.recyclerView");
        // This runs after setItems so the visibility choice sees the new item count.
        newPostActivity.updateLayoutVisibility(imageView, recyclerView);
        return Unit.INSTANCE;
    }
}
