package newpost;

import com.lanviza.global.ui.planet.activity.NewPostActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a reorder of the new post's images: the row at the first position moves to the second.
 */
public final class ImageMovedListener extends Lambda<Unit> implements Function2<Integer, Integer, Unit> {
    public final NewPostActivity activity;

    public ImageMovedListener(NewPostActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Integer from, Integer to) {
        activity.getAdapter().notifyItemMoved(from, to);
        return Unit.INSTANCE;
    }
}
