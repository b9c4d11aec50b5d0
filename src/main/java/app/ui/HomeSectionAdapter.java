/*
 * getItemViewType and onBindViewHolder both test the row data for a graphql Collection, so the
 * layout inflated in onCreateViewHolder and the binding cast at bind time agree:
 * item_category_collection must yield ImageOnlyBinding and item_category_banner PagerBaseBinding.
 * Data that is not a Collection must be a java.util.Collection of Banner.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import adapter.BindingItem;
import adapter.HolderData;
import app.binding.ImageOnlyBinding;
import app.binding.PagerBaseBinding;
import com.lanviza.global.R;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.bean.graphql.Collection;
import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.ui.shop.CollectionActivity;
import ext.ImageViewExt;

/**
 * List of a category page. A row whose data is a graphql Collection shows the collection image
 * (item_category_collection) and opens the collection page on tap; any other row holds the
 * category's banners (item_category_banner), paged with an indicator, a tap handled by
 * BannerClickHandler.
 */
public final class HomeSectionAdapter extends BaseListAdapter<CategoryFragment.CollectionItem> {
    private static final int TYPE_BANNER = 0;
    private static final int TYPE_COLLECTION = 1;

    public final CategoryFragment fragment;

    public HomeSectionAdapter(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // A row holding a Collection gives 1 and gets item_category_collection; any other data,
        // such as a banner list, gives 0.
        return getItem(position).data instanceof Collection ? TYPE_COLLECTION : TYPE_BANNER;
    }

    @NonNull
    @Override
    public HolderData<CategoryFragment.CollectionItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_COLLECTION ? R.layout.item_category_collection : R.layout.item_category_banner;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new BindingItem<ViewDataBinding, CategoryFragment.CollectionItem>(binding.getRoot());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull HolderData<CategoryFragment.CollectionItem> holder, int position) {
        super.onBindViewHolder(holder, position);
        ViewDataBinding binding = ((BindingItem<ViewDataBinding, CategoryFragment.CollectionItem>) holder).getBinding();
        Object data = getItem(position).data;
        if (data instanceof Collection) {
            Collection collection = (Collection) data;
            ImageOnlyBinding row = (ImageOnlyBinding) binding;
            Image image = collection.getImage();
            // A collection without an image passes null as the source.
            ImageViewExt.load(row.imageView, image == null ? null : image.getSrc());
            // The tap uses the clicked view's context and the collection captured for this bind.
            row.getRoot().setOnClickListener((View v) -> CollectionActivity.start(v.getContext(), collection));
        } else {
            PagerBaseBinding pager = (PagerBaseBinding) binding;
            // Each bind builds a new banner adapter, so a recycled row shows only this row's
            // banners.
            BannerAdapter bannerAdapter = new BannerAdapter();
            bannerAdapter.setOnItemClickListener(new BannerClickHandler(fragment));
            // The banners are copied into a new ArrayList before they reach the adapter.
            bannerAdapter.setData(new ArrayList<Banner>((java.util.Collection<Banner>) data));
            pager.viewPager.setAdapter(bannerAdapter);
            // The indicator is attached after setAdapter, so the pager already holds this row's
            // pages.
            pager.indicator.setupViewPager(pager.viewPager);
        }
        // Runs the pending data-binding updates now rather than on the next frame, so the row is
        // bound before it is measured.
        binding.executePendingBindings();
    }
}
