/*
 * Pager adapter that repeats its images by reporting a huge page count and reducing each position
 * modulo the real item count before delegating to ImagePagerAdapter; getRealCount exposes that
 * real count. It builds with the base defaults, an empty list and CENTER_CROP.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public abstract class LoopPagerAdapter<T> extends ImagePagerAdapter<T> implements LoopPagerSource {


    @Override
    public int getRealCount() {
        return super.getCount();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        super.destroyItem(container, position % super.getCount(), obj);
    }

    // a single page does not loop; more pages report an effectively endless count
    @Override
    public int getCount() {
        int itemCount = super.getCount();
        int count = 1;
        if (itemCount == 0) {
            count = 0;
        } else if (itemCount != 1) {
            count = Integer.MAX_VALUE;
        }
        return count;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // For three items, position 7 becomes 7 % 3 = 1, the second item.
        return super.instantiateItem(container, position % super.getCount());
    }
}
