/*
 * Base pager adapter that shows one ImageView per list item, loading the URL that subclasses
 * return from getImageUrl and reporting throttled clicks to an optional listener with the item and
 * its position. The adapter owns dataList; setData replaces its contents and makes the pager
 * rebuild every page, because getItemPosition always answers POSITION_NONE.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import ext.ImageViewExt;
import androidx.viewpager.widget.PagerAdapter;

import throttle.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImagePagerAdapter<T> extends PagerAdapter {

    public final ImageView.ScaleType scaleType;
    public List<T> dataList;
    public Function2<? super T, ? super Integer, Unit> itemClickListener;


    public ImagePagerAdapter() {
        // Mask 3 sets both bits, giving an empty ArrayList and CENTER_CROP.
        this(null, null, 3);
    }

    // bit 1 of i selects the default list, bit 2 the default scale type
    public ImagePagerAdapter(List list, ImageView.ScaleType scaleType, int i) {
        List arrayList;
        if ((i & 1) != 0) {
            arrayList = new ArrayList();
        } else {
            // Without bit 1 the caller's list is kept as is, not copied, and a null list fails the
            // check below.
            arrayList = list;
        }
        if ((i & 2) != 0) {
            scaleType = ImageView.ScaleType.CENTER_CROP;
        }
        Intrinsics.checkNotNullParameter(arrayList, "dataList");

        Intrinsics.checkNotNullParameter(scaleType, "scaleType");
        this.dataList = arrayList;
        this.scaleType = scaleType;
    }

    public abstract String getImageUrl(T t);

    @Override
    public int getItemPosition(@NonNull Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // POSITION_NONE tells ViewPager that no page keeps its place, so after
        // notifyDataSetChanged every page is destroyed and instantiated again.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        viewGroup.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        // Positions map straight to dataList indexes; LoopPagerAdapter reduces its positions
        // before calling here.
        final T t = this.dataList.get(i);
        final ImageView imageView = new ImageView(viewGroup.getContext());
        imageView.setScaleType(this.scaleType);

        String imageUrl = getImageUrl(t);
        int placeholder = 2131099704;
        ImageViewExt.load(imageView, imageUrl, placeholder);
        ClickThrottle.throttle(imageView, null, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The listener is read at click time, so one set after the page was built still
                // receives clicks.
                Function2 listener = ImagePagerAdapter.this.itemClickListener;
                if (listener != null) {
                    listener.invoke(t, Integer.valueOf(i));
                }
                return Unit.INSTANCE;
            }
        }, 3);
        viewGroup.addView(imageView);
        // The view itself is the page key, which is why isViewFromObject compares the two for
        // equality.
        return imageView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }

    public final void setData(List<? extends T> list) {
        // Elements are copied into the owned list; passing that same list would empty it before
        // the copy.
        this.dataList.clear();
        this.dataList.addAll(list);
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(Function2<? super T, ? super Integer, Unit> function2) {
        this.itemClickListener = function2;
    }
}
