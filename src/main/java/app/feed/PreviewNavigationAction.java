/*
 * Deferred action that opens the picture selector over a media list, starting at a given position.
 * The selected media come back through the onSelected callback. The page mode is forwarded to the
 * selector and also picks between two fixed argument sets.
 */
package app.feed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PreviewNavigationAction extends Lambda implements Function0 {
    public final boolean $showTitle;
    public final List<LocalMedia> $imageList;
    public final Function1<List<? extends LocalMedia>, Unit> $onSelected;
    public final FragmentActivity $fragment;
    public final int $position;
    public final int $pageMode;

    public PreviewNavigationAction(int i, FragmentActivity fragment, int i2, List<? extends LocalMedia> list, boolean z,
            Function1<? super List<? extends LocalMedia>, Unit> function1) {
        super(0);
        this.$pageMode = i;
        this.$fragment = fragment;
        this.$position = i2;
        this.$imageList = (List<LocalMedia>) list;
        this.$showTitle = z;
        this.$onSelected = (Function1<List<? extends LocalMedia>, Unit>) (Function1) function1;
    }

    @Override
    public final Object invoke() {
        // Mode 1 passes true, 1, true as the three fixed arguments after the list. Any other mode,
        // for example 0 or 2, passes false, 2, false. Fragment, position, list, title flag and
        // callback go through unchanged in both cases.
        if (this.$pageMode == 1) {
            PictureLauncher.Companion.openPictureSelector(this.$fragment, this.$pageMode, this.$position, this.$imageList, true, 1, true, this.$showTitle, this.$onSelected);
        } else {
            PictureLauncher.Companion.openPictureSelector(this.$fragment, this.$pageMode, this.$position, this.$imageList, false, 2, false, this.$showTitle, this.$onSelected);
        }
        return Unit.INSTANCE;
    }
}
