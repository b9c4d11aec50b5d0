/*
 * Binds a product screen to a ProductViewModel. setViewModel stores the model; executeBindings
 * reads its variant, product and cart LiveData and registers them so later changes return through
 * onFieldChange. It then fills the image pager, image and description layouts, title, price,
 * variant picker, quantity picker, cart badge and action button. Input dirty bits are 1 variant, 2
 * cart, 4 product, 8 view model and 16 full refresh. Each section runs only when its mask meets
 * one of these bits. Bits 32 to 256 exist only on the local copy during a pass.
 */
package app.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.paypal.pyplcheckout.R;
import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.Image;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.Product;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.shop.ProductDescLayout;
import com.lanviza.global.ui.shop.ProductImageDescLayout;
import com.lanviza.global.ui.shop.ProductQuantityLayout;
import com.lanviza.global.ui.shop.ProductVariantsLayout;
import com.lanviza.global.view.IndicatorLayout;
import com.lanviza.global.view.title.TitleToolbar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import adapter.ImageBindingAdapter;
import app.callback.ProductClickHandler;
import app.data.prefs.BlindBoxRuleReader;
import app.data.prefs.CommonPrefs;
import app.data.prefs.PrefsStore;
import app.data.prefs.ShippingReturnReader;
import app.shop.ProductViewModel;
import app.ui.ImagePagerAdapter;
import me.telvevo.view.DotLayout;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public class ProductDetailFragmentBinding extends ProductDetailBinding3 implements ProductClickHandler.ClickCallback {
    /**
     * Maps view ids to slots 12 to 20; the toolbar's id is read from the imported R class rather
     * than written as a literal.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Attached to addToCartButton only in passes with bit 16, which are the first pass and any
     * pass after invalidateAll.
     */
    public final View.OnClickListener clickListener;
    public long dirtyFlags = -1L;
    /**
     * The view at slot 8, held here because the superclass constructor call does not receive it.
     */
    public final ProductImageDescLayout mboundView8;

    public ProductDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ProductDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData registered in executeBindings under ids 0, 1 and 2.
        super(bindingComponent, root, 3, (Button) bindings[10], (View) bindings[19], (Button) bindings[20],
                (DotLayout) bindings[9], (View) bindings[15], (IndicatorLayout) bindings[13], (ViewPager) bindings[1],
                (TextView) bindings[16], (ProductDescLayout) bindings[7], (TextView) bindings[2],
                (TextView) bindings[3], (ProductQuantityLayout) bindings[6], (NestedScrollView) bindings[12],
                (Button) bindings[11], (FrameLayout) bindings[17], (TitleToolbar) bindings[18], (Group) bindings[4],
                (TextView) bindings[14], (ProductVariantsLayout) bindings[5]);
        this.addToCartButton.setTag((Object) null);
        this.dotIndicator.setTag((Object) null);
        this.imagePager.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView8 = (ProductImageDescLayout) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.descriptionLayout.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.stockText.setTag((Object) null);
        this.quantityLayout.setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.variantGroup.setTag((Object) null);
        this.variantsLayout.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Assigned before the dirty bits and requestRebind, so the first pass has a listener to
        // attach.
        this.clickListener = new ProductClickHandler(this, 1);
        synchronized (this) {
            // Bit 16 meets every section mask (31, 29, 28, 26, 25 and 16), so the first pass binds
            // the whole screen.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local id 0 is the variant (bit 1), 1 the cart (bit 2) and 2 the product (bit 4), as
        // registered in executeBindings. Only fieldId 0 marks the binding dirty; other field ids
        // and unknown local ids return false and schedule nothing.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // product live data
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            // cart live data
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // variant live data
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(ProductViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask except the bare 16, so a new view model re-reads all three
            // LiveData and rebinds every view except the click listener.
            this.dirtyFlags |= 8L;
        }
        // 13 is the same id setVariable accepts.
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Bits that observers raise during the pass stay in the field and cause another pass;
            // bits ORed into the local copy below never reach the field.
            this.dirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one instance even if setViewModel runs meanwhile.
        ProductViewModel viewModel = this.viewModel;
        Integer variantCount = null;
        ProductVariant variant;
        Product product;
        int variantMissing;
        String title;
        PageResult<Image> images;
        Cart cart;
        PageResult<ProductVariant> variants;
        // Mask 31 is any input bit; with none set, every value stays null or zero and no section
        // below writes a view.
        if ((31L & flags) != 0L) {
            // Mask 29 is variant, product, view model or refresh, and variant and product are
            // always read together. Example: flags 4 (product only) meets 29 and 28 but not 25, so
            // the quantity picker and action button keep their state.
            if ((29L & flags) != 0L) {
                LiveData variantLiveData;
                LiveData productLiveData;
                if (viewModel != null) {
                    variantLiveData = viewModel.getVariantLiveData();
                    productLiveData = viewModel.getProductLiveData();
                } else {
                    variantLiveData = null;
                    productLiveData = null;
                }
                // Binds later value changes to local ids 0 and 2; with a null view model both
                // registrations receive null.
                updateLiveDataRegistration(0, variantLiveData);
                updateLiveDataRegistration(2, productLiveData);
                if (variantLiveData != null) {
                    variant = (ProductVariant) variantLiveData.getValue();
                } else {
                    variant = null;
                }
                if (productLiveData != null) {
                    product = (Product) productLiveData.getValue();
                } else {
                    product = null;
                }
                // Mask 25 is variant, view model or refresh. Bit 256 marks a missing variant and
                // 128 a present one, and 128 is what later allows hasInventory to be read.
                long variantFlags = flags & 25L;
                if (variantFlags != 0L) {
                    if (variant == null) {
                        variantMissing = 1;
                    } else {
                        variantMissing = 0;
                    }
                    if (variantFlags != 0L) {
                        if (variantMissing != 0) {
                            flags |= 256L;
                        } else {
                            flags |= 128L;
                        }
                    }
                } else {
                    variantMissing = 0;
                }
                // Mask 28 is product, view model or refresh. A variant-only change leaves title,
                // variants and images null, but the 28 section below is skipped then, so those
                // nulls never reach a view.
                if ((28L & flags) != 0L && product != null) {
                    title = product.getTitle();
                    variants = product.getVariants();
                    images = product.getImages();
                } else {
                    title = null;
                    variants = null;
                    images = null;
                }
            } else {
                variant = null;
                product = null;
                variantMissing = 0;
                title = null;
                variants = null;
                images = null;
            }
            // Mask 26 is cart, view model or refresh; the cart value comes from getProfileLiveData
            // under local id 1.
            if ((26L & flags) != 0L) {
                LiveData cartData;
                if (viewModel != null) {
                    cartData = viewModel.getProfileLiveData();
                } else {
                    cartData = null;
                }
                updateLiveDataRegistration(1, cartData);
                if (cartData != null) {
                    cart = (Cart) cartData.getValue();
                } else {
                    cart = null;
                }
            } else {
                cart = null;
            }
        } else {
            cart = null;
            variant = null;
            product = null;
            title = null;
            images = null;
            variants = null;
            variantMissing = 0;
        }
        boolean hasInventory;
        // Read only when this pass set bit 128, meaning the variant was re-read and is non-null.
        if ((128L & flags) != 0L && variant != null) {
            hasInventory = variant.hasInventory();
        } else {
            hasInventory = false;
        }
        long quantityFlags = flags & 25L;
        int actionVisibility;
        // Example: a variant with inventory gives GONE, a variant without inventory gives VISIBLE,
        // and no variant forces hasInventory true and so gives GONE. Bits 64 and 32 record the
        // outcome only on the local copy.
        if (quantityFlags != 0L) {
            // With no variant selected the action button is hidden as well.
            if (variantMissing != 0) {
                hasInventory = true;
            }
            if (quantityFlags != 0L) {
                flags |= hasInventory ? 64L : 32L;
            }
            // The action button shows only when a variant is selected and has no inventory.
            if (hasInventory) {
                actionVisibility = View.GONE;
            } else {
                actionVisibility = View.VISIBLE;
            }
        } else {
            // Used only when mask 25 is not met; the action button is written under that same
            // mask, so this value is never applied.
            actionVisibility = 0;
        }
        if ((16L & flags) != 0L) {
            this.addToCartButton.setOnClickListener(this.clickListener);
        }
        if ((26L & flags) != 0L) {
            // Cart badge shows the total quantity of all line items.
            DotLayout dotLayout = this.dotIndicator;
            PageResult<Cart.LineItem> lines;
            Iterable lineEdges;
            int quantity;
            // Any null among cart, lines or edges gives 0. Example: line quantities 2 and 3 plus
            // one null node give 5.
            if (cart != null && (lines = cart.getLines()) != null && (lineEdges = lines.getEdges()) != null) {
                quantity = 0;
                for (Edges edge : (Iterable<Edges>) lineEdges) {
                    Cart.LineItem node = (Cart.LineItem) edge.getNode();
                    quantity += node == null ? 0 : node.getQuantity();
                }
            } else {
                quantity = 0;
            }
            boolean showDot;
            if (quantity > 0) {
                showDot = true;
            } else {
                showDot = false;
            }
            dotLayout.showDot = showDot;
            // A total of zero or less hides the dot and resets count to 0. postInvalidate asks for
            // a redraw and may be called off the main thread.
            dotLayout.count = !showDot ? 0 : quantity;
            dotLayout.postInvalidate();
        }
        if ((28L & flags) != 0L) {
            ViewPager pager = this.imagePager;
            PagerAdapter adapter = pager.getAdapter();
            ImagePagerAdapter pagerAdapter;
            // With no adapter, or an adapter of another type, the pager's data is left as it is.
            if (adapter instanceof ImagePagerAdapter) {
                pagerAdapter = (ImagePagerAdapter) adapter;
            } else {
                pagerAdapter = null;
            }
            if (pagerAdapter != null) {
                Iterable imageEdges;
                List imageList;
                if (images != null && (imageEdges = images.getEdges()) != null) {
                    ArrayList nodes = new ArrayList<>();
                    // Null nodes are skipped. When there are no edges, EmptyList.INSTANCE is passed
                    // instead of null.
                    for (Edges edge : (Iterable<Edges>) imageEdges) {
                        Image node = (Image) edge.getNode();
                        if (node == null) {
                            continue;
                        }
                        nodes.add(node);
                    }
                    // A new mutable list copied from nodes.
                    imageList = CollectionsKt.toMutableList(nodes);
                } else {
                    imageList = null;
                }
                pagerAdapter.setData(imageList == null ? EmptyList.INSTANCE : imageList);
            }
            // Builds its own list from product.getImages() instead of reusing the pager's list.
            // Null nodes are dropped, and a missing chain becomes EmptyList.INSTANCE.
            ProductImageDescLayout imageDescLayout = this.mboundView8;
            PageResult<Image> productImages;
            Iterable descEdges;
            List descImages;
            if (product != null && (productImages = product.getImages()) != null
                    && (descEdges = productImages.getEdges()) != null) {
                ArrayList nodes = new ArrayList<>();
                descImages = nodes;
                for (Edges edge : (Iterable<Edges>) descEdges) {
                    Image node = (Image) edge.getNode();
                    if (node == null) {
                        continue;
                    }
                    nodes.add(node);
                }
            } else {
                descImages = null;
            }
            imageDescLayout.setup(descImages == null ? EmptyList.INSTANCE : descImages);
            ProductDescLayout descLayout = this.descriptionLayout;
            // Insertion order fixes the sections as Description, then Blind Box Rules, then
            // Shipping & Return Policy, each added only when present.
            Map map = new LinkedHashMap<>();
            if (product != null) {
                String desc = product.getDesc();
                if (desc != null) {
                    // The HTML description is turned into styled text before it is stored.
                    Spanned spanned = Html.fromHtml(desc);
                    map.put("Description", spanned);
                }
            }
            PrefsStore rulesStore = CommonPrefs.INSTANCE;
            // Read from CommonPrefs on every pass that meets mask 28; a null or empty list adds no
            // section.
            List rules = rulesStore.read(BlindBoxRuleReader.INSTANCE);
            if (rules != null) {
                if (rules.isEmpty()) {
                    rules = null;
                }
                if (rules != null) {
                    // Numbered list, one blank line between entries.
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = rules.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object rule = iterator.next();
                        int number = index + 1;
                        // index goes negative only after int overflow. throwIndexOverflow then
                        // throws, so the throw null after it is not reached.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        // Example: ["A", "B"] yields "1. A\n\n2. B\n\n", ending with a blank line.
                        builder.append(number + ". " + (String) rule);
                        builder.append('\n');
                        builder.append('\n');
                        index = number;
                    }
                    String rulesText = builder.toString();
                    map.put("Blind Box Rules", rulesText);
                }
            }
            PrefsStore policyStore = CommonPrefs.INSTANCE;
            // Same reading and numbering as the rules above, under its own heading.
            List policies = policyStore.read(ShippingReturnReader.INSTANCE);
            if (policies != null) {
                if (policies.isEmpty()) {
                    policies = null;
                }
                if (policies != null) {
                    StringBuilder builder = new StringBuilder();
                    Iterator iterator = policies.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object policy = iterator.next();
                        int number = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        builder.append(number + ". " + (String) policy);
                        builder.append('\n');
                        builder.append('\n');
                        index = number;
                    }
                    String policyText = builder.toString();
                    map.put("Shipping & Return Policy", policyText);
                }
            }
            descLayout.setup(map);
            // The product title is written to priceText.
            TextViewBindingAdapter.setText(this.priceText, title);
            // variantCount stays null when variants or edges are missing; safeUnbox makes that 0,
            // which hides the group (8 is GONE, 0 VISIBLE). Example: one variant also hides it.
            Group group = this.variantGroup;
            if (variants != null) {
                List<Edges<ProductVariant>> variantEdges = variants.getEdges();
                if (variantEdges != null) {
                    variantCount = variantEdges.size();
                }
            }
            // The variant picker is only shown when there is more than one variant.
            group.setVisibility(ViewDataBinding.safeUnbox(variantCount) > 1 ? 0 : 8);
            this.variantsLayout.setup(variants);
        }
        if ((29L & flags) != 0L) {
            // Runs on mask 29, so a change in either product or variant recomputes what stockText
            // shows.
            ImageBindingAdapter.setPrice(this.stockText, product, variant);
        }
        if ((25L & flags) != 0L) {
            // Receives the variant even when it is null, under the same mask 25 that computed
            // actionVisibility.
            this.quantityLayout.setProductVariant(variant);
            this.actionButton.setVisibility(actionVisibility);
        }
    }

    @Override
    public final void onClick(int position, View view) {
        // The field is read at click time; without a view model the click does nothing.
        ProductViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.addToCart();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits with 16, which also reattaches the click listener on the next
            // pass.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false to show the variable was not applied.
        if (13 == variableId) {
            setViewModel((ProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        sViewsWithIds.put(2131362821, 12);
        sViewsWithIds.put(2131362366, 13);
        sViewsWithIds.put(2131363238, 14);
        sViewsWithIds.put(2131362172, 15);
        sViewsWithIds.put(2131362705, 16);
        sViewsWithIds.put(2131362911, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(2131361979, 19);
        sViewsWithIds.put(2131362021, 20);
    }
}
