/*
 * Shows the products of one collection, passed in the fragment arguments, as a paged, refreshable
 * grid. onCreateView inflates the list binding and sets up the adapter, spacing and refresh
 * listener; onViewCreated reads the collection and calls loadCollection, whose first touch of the
 * lazy view model registers the error, message, loading and product observers. Page results reach
 * the screen through ScreenObserver2, and hideLoading also stops the refresh animation, so the
 * binding must exist before loading ends.
 */
package app.shop;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BindingAdapter;
import adapter.BindingItem;
import app.base.LoadingStateHelper;
import app.binding.BaseProductBinding;
import app.binding.RefreshListBinding;
import app.camera.PhotoTapListener;
import app.decor.GridSpacingItemDecoration;
import app.dispatch.ScreenObserver2;
import app.ui.LoginRequiredBase;
import app.ui.RequestViewModel;

import com.lanviza.global.bean.graphql.Collection;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.PageInfo;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Price;
import com.lanviza.global.bean.graphql.PriceRange;
import com.lanviza.global.bean.graphql.Product;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Objects;
import ext.ImageViewExt;

public final class ProductListFragment extends LoginRequiredBase {
    public static final int INSTANCE;
    public BindingAdapter<BaseProductBinding, Product> adapter;
    public RefreshListBinding binding;
    public Collection collection;
    /**
     * Half the screen width in pixels, computed once on first use and used as the requested
     * thumbnail width.
     */
    public final Lazy halfWidth$delegate;
    public final Lazy viewModel$delegate;

    static {
        INSTANCE = 0;
    }

    public ProductListFragment() {
        final class HalfWidthSupplier extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Integer division: a 1080-pixel-wide screen gives 540, and a 1081-pixel one also
                // gives 540. It needs an attached context, so it must not be read before the
                // fragment is attached.
                return ProductListFragment.this.requireContext().getResources().getDisplayMetrics().widthPixels / 2;
            }

            public HalfWidthSupplier() {
                super(0);
            }
        }
        halfWidth$delegate = LazyKt.lazy(new HalfWidthSupplier());
        final class ProductsBlock extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                HomeViewModel homeViewModel = (HomeViewModel) o;
                Intrinsics.checkNotNullParameter(homeViewModel, "$this$obtainViewModel");
                // Runs once, right after the view model is created; it observes the product pages
                // with the view's lifecycle owner, so the first access to the view model must come
                // after onCreateView, or getViewLifecycleOwner throws.
                LiveData data = homeViewModel.getProducts();
                LifecycleOwner viewLifecycleOwner = ProductListFragment.this.getViewLifecycleOwner();
                ProductListFragment fragment = ProductListFragment.this;
                int instance = ProductListFragment.INSTANCE;
                Objects.requireNonNull(fragment);
                data.observe(viewLifecycleOwner, new ScreenObserver2(fragment));
                return Unit.INSTANCE;
            }

            public ProductsBlock() {
                super(1);
            }
        }
        final ProductsBlock productsBlock = new ProductsBlock();
        // The lazy creation obtains HomeViewModel, hooks up the shared error, message and loading
        // observers, then runs productsBlock.
        viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, productsBlock));
    }

    @Override
    public void hideLoading() {
        // Besides the base indicator, this also stops the refresh layout's refresh animation
        // whenever loading ends.
        super.hideLoading();
        RefreshListBinding refreshListBinding = this.binding;
        if (refreshListBinding != null) {
            refreshListBinding.refreshLayout.finishRefresh();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    // Stops loading when the last page was already fetched, otherwise requests the next page.
    public final void loadCollection() {
        Collection collection = this.collection;
        // Without a collection nothing is requested.
        if (collection != null) {
            HomeViewModel homeViewModel = (HomeViewModel) this.viewModel$delegate.getValue();
            String id = collection.getId();
            Objects.requireNonNull(homeViewModel);
            Intrinsics.checkNotNullParameter(id, "id");
            boolean noMorePages = false;
            // The current page decides the next step: null means nothing has loaded yet and the
            // first page is fetched; a PageInfo with hasNextPage false ends loading; a missing
            // PageInfo still leads to a fetch.
            PageResult pageResult = (PageResult) homeViewModel.getProducts().getValue();
            if (pageResult != null) {
                PageInfo pageInfo = pageResult.getPageInfo();
                if (pageInfo != null && !pageInfo.getHasNextPage()) {
                    noMorePages = true;
                }
            }
            if (noMorePages) {
                // Reports that loading has ended instead of issuing a request past the last page.
                homeViewModel.setLoading(false);
            } else {
                RequestViewModel.launchScoped$default(homeViewModel, null, null, new GetProductsCoroutine(pageResult, homeViewModel, id, null), 3, null);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        RefreshListBinding inflate = RefreshListBinding.inflate(inflater, container, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, true)");
        final class ProductBinder extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                BindingItem holder = (BindingItem) o;
                Intrinsics.checkNotNullParameter(holder, "holder");
                ((BaseProductBinding) holder.getBinding()).setProduct((Product) holder.data);
                ImageView productPreviewIv = ((BaseProductBinding) holder.getBinding()).imageView;
                Intrinsics.checkNotNullExpressionValue(productPreviewIv, "holder.getBinding().productPreviewIv");
                // The thumbnail comes from the product's first image; if the product, its images,
                // their edges, the first edge or its node is missing, null is passed to the loader
                // instead.
                Product product = (Product) holder.data;
                String emptyPrice = null;
                PageResult<Image> images;
                List<Edges<Image>> edges;
                Edges firstEdge;
                Image node;
                String thumb;
                if (product != null && (images = product.getImages()) != null && (edges = images.getEdges()) != null
                        && (firstEdge = CollectionsKt.firstOrNull(edges)) != null && (node = (Image) firstEdge.getNode()) != null) {
                    // The width argument is the lazy half-screen width, for example 540 on a
                    // 1080-pixel screen.
                    thumb = node.getThumb(((Number) ProductListFragment.this.halfWidth$delegate.getValue()).intValue());
                } else {
                    thumb = null;
                }
                ImageViewExt.load(productPreviewIv, thumb);
                Product product2 = (Product) holder.data;
                PriceRange priceRange;
                Price minVariantPrice;
                // Shows the lowest variant price with its currency symbol, or null text when the
                // product or its price range is missing.
                if (product2 != null && (priceRange = product2.getPriceRange()) != null) {
                    minVariantPrice = priceRange.getMinVariantPrice();
                } else {
                    minVariantPrice = null;
                }
                ((BaseProductBinding) holder.getBinding()).priceText.setText(minVariantPrice != null ? minVariantPrice.getPriceWithSymbol() : emptyPrice);
                View root = ((BaseProductBinding) holder.getBinding()).getRoot();
                ProductListFragment fragment = ProductListFragment.this;
                root.setOnClickListener(new ItemClickListener(holder, fragment));
                return Unit.INSTANCE;
            }

            public ProductBinder() {
                super(1);
            }
        }
        ProductBinder productBinder = new ProductBinder();
        // Kept in the field so the fragment can reach the adapter later; the same instance is
        // attached to the recycler view here.
        BindingAdapter adapter2 = this.adapter = new BindingAdapter<>(2131558582, productBinder);
        inflate.recyclerView.setAdapter(adapter2);
        RecyclerView recyclerView = inflate.recyclerView;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Spacing converts dp to pixels by the screen density: at density 2.0 the two values are
        // 48 and 24 pixels, and at 3.0 they are 72 and 36.
        int spacing = (int) (requireContext.getResources().getDisplayMetrics().density * ((float) 24));
        Context requireContext2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spacing, (int) (requireContext2.getResources().getDisplayMetrics().density * ((float) 12))));
        // One listener handles both pull-to-refresh and load-more for this fragment.
        inflate.refreshLayout.setOnRefreshLoadMoreListener(new PhotoTapListener(this));
        // Stored only after setup, so a hideLoading call that comes before this point throws.
        this.binding = inflate;
        View view = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "mBinding.root");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        // Missing arguments or a missing "collection" entry leave collection null; loadCollection
        // then returns without touching the lazy view model, so its observers are never
        // registered.
        Collection collection2 = arguments == null ? null : (Collection) arguments.getParcelable("collection");
        this.collection = collection2;
        // Must run after super.onViewCreated and after the view exists, because the first
        // view-model access observes with the view's lifecycle owner.
        loadCollection();
    }

}
