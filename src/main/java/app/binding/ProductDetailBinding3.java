/*
 * Declares the views of the product page and a ProductViewModel variable, leaving setViewModel to
 * the concrete binding that inflate returns for the product layout. The constructor receives the
 * views the layout provides and copies those it keeps into public final fields, which callers use
 * directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.shop.ProductViewModel;

import com.lanviza.global.R;
import com.lanviza.global.ui.shop.ProductDescLayout;
import com.lanviza.global.ui.shop.ProductQuantityLayout;
import com.lanviza.global.ui.shop.ProductVariantsLayout;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.global.view.title.TitleToolbar;

import me.telvevo.view.DotLayout;

public abstract class ProductDetailBinding3 extends ViewDataBinding {
    /**
     * Public and not final; this class itself never assigns it.
     */
    public ProductViewModel viewModel;
    public final Button addToCartButton;
    public final Button buyNowButton;
    public final DotLayout dotIndicator;
    public final IndicatorLayout pageIndicator;
    public final ViewPager imagePager;
    public final ProductDescLayout descriptionLayout;
    public final TextView priceText;
    public final TextView stockText;
    public final ProductQuantityLayout quantityLayout;
    public final NestedScrollView scrollView;
    public final Button actionButton;
    public final FrameLayout contentFrame;
    public final TitleToolbar toolbar;
    public final Group variantGroup;
    public final ProductVariantsLayout variantsLayout;

    public ProductDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, Button addToCartButton,
                                    View buttonDivider, Button buyNowButton, DotLayout dotIndicator, View dotLinePlace, IndicatorLayout pageIndicator,
                                    ViewPager imagePager, TextView memoHintText, ProductDescLayout descriptionLayout,
                                    TextView priceText, TextView stockText, ProductQuantityLayout quantityLayout,
                                    NestedScrollView scrollView, Button actionButton, FrameLayout contentFrame,
                                    TitleToolbar toolbar, Group variantGroup, TextView variantTitle,
                                    ProductVariantsLayout variantsLayout) {
        // The superclass receives only the component, the root and the observed-field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.addToCartButton = addToCartButton;
        this.buyNowButton = buyNowButton;
        this.dotIndicator = dotIndicator;
        this.pageIndicator = pageIndicator;
        this.imagePager = imagePager;
        this.descriptionLayout = descriptionLayout;
        this.priceText = priceText;
        this.stockText = stockText;
        this.quantityLayout = quantityLayout;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.toolbar = toolbar;
        this.variantGroup = variantGroup;
        this.variantsLayout = variantsLayout;
    }

    /**
     * Declared here so callers can set the model without knowing the concrete class.
     */
    public abstract void setViewModel(ProductViewModel viewModel);

    public static final int DEFAULT_FLAGS = 0;

    @NonNull
    public static ProductDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the page is not attached anywhere and
        // the caller must place the root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_product, null, false);
    }
}
