/*
 * Routes view clicks to one of several screen actions, chosen by an integer kind that the
 * constructor sets from the type of its argument. Each constructor stores its argument as the
 * untyped target and sets a matching kind. onClick switches on kind, casts target back to that
 * type, and runs the action: confirming an address deletion, opening mail, a web page or a social
 * profile, hiding views, dismissing dialogs, invoking a callback, starting checkout from the cart,
 * returning a coupon code, passing a checkout handler to requireLogin, or writing search
 * preferences and updating history. Every branch reports the click to the analytics helper as its
 * last step.
 */
package app.ui.command;

import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import app.binding.ProductDetailBinding;
import app.binding.TitleFormBinding;
import app.data.prefs.PrefsStore;
import app.data.prefs.KeywordsClearWriter;
import app.data.prefs.ShopPrefs;
import app.shop.CartFragment;
import app.shop.ProductCheckoutHandler;
import app.ui.dialog2.DiscardSaveDialog;
import app.ui.dialog2.TextInputDialog;
import app.ui2.StaticPageUrls;
import app.viewmodel.AddressEditDeleteListener;
import app.viewmodel.CancelDialogClickListener;
import app.viewmodel.ProfileFragment;


import com.lanviza.library.util.ToastHelper;

import com.lanviza.global.bean.graphql.Cart;
import com.lanviza.global.bean.graphql.Edges;
import com.lanviza.global.bean.graphql.PageResult;
import com.lanviza.global.bean.graphql.ProductVariant;
import com.lanviza.global.ui.BaseActivity;
import com.lanviza.global.ui.info.AddressEditActivity;
import com.lanviza.global.ui.info.SettingActivity;
import com.lanviza.global.ui.msg.MessageActivity;
import com.lanviza.global.ui.planet.view.ErrorView;
import com.lanviza.global.ui.shop.CheckoutActivity;
import com.lanviza.global.ui.shop.CouponActivity;
import com.lanviza.global.ui.shop.ProductActivity;
import com.lanviza.global.ui.shop.SearchActivity;
import com.lanviza.global.ui.web.WebActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import appcontext.AppContextHolder;


import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import dialog.ConfirmDialog;
import dialog.OptionsDialog;

public final class ClickHandler implements View.OnClickListener {
    /** Selects which action {@link #onClick} performs on {@link #target}. */
    public final int kind;
    /**
     * Holds the constructor argument. onClick casts it back to the type that kind names, and the
     * constructors are the only place both fields are set, each pairing one type with one kind.
     */
    public final Object target;

    /**
     * Java picks the overload from the static type of the argument expression at compile time, so
     * the kind follows the declared type of what the caller passes in.
     */
    public ClickHandler(AddressEditActivity target) {
        this.kind = 6;
        this.target = target;
    }

    public ClickHandler(SettingActivity target) {
        this.kind = 8;
        this.target = target;
    }

    public ClickHandler(CouponActivity target) {
        this.kind = 14;
        this.target = target;
    }

    public ClickHandler(ProductActivity target) {
        this.kind = 15;
        this.target = target;
    }

    public ClickHandler(SearchActivity target) {
        this.kind = 16;
        this.target = target;
    }

    public ClickHandler(ProductDetailBinding target) {
        this.kind = 9;
        this.target = target;
    }

    public ClickHandler(ProfileFragment target) {
        this.kind = 7;
        this.target = target;
    }

    public ClickHandler(TextInputDialog target) {
        this.kind = 10;
        this.target = target;
    }

    public ClickHandler(DiscardSaveDialog target) {
        this.kind = 11;
        this.target = target;
    }

    public ClickHandler(CartFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public ClickHandler(OptionsDialog target) {
        this.kind = 17;
        this.target = target;
    }

    /**
     * Kind 12 lets any one-argument function act as a click listener, and the function receives
     * the clicked view.
     */
    public ClickHandler(Function1 target) {
        this.kind = 12;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Any kind that no earlier case handles lands in default, which expects an OptionsDialog
        // target; the only constructor that sets such a kind is the OptionsDialog one (17).
        switch (this.kind) {
            case 6:
                AddressEditActivity addressEditActivity = (AddressEditActivity) this.target;
                // Builds a confirmation dialog with no title and no icon. Only Delete runs
                // AddressEditDeleteListener, Cancel runs CancelDialogClickListener, and
                // setCancelable(true) lets the back key close the dialog without running either
                // listener.
                AlertDialog.Builder builder = new AlertDialog.Builder(addressEditActivity);
                builder.setTitle((CharSequence) null);
                builder.setMessage("Are you sure to delete this item?");
                builder.setIcon((Drawable) null);
                builder.setCancelable(true);
                builder.setIcon(0);
                AddressEditDeleteListener deleteListener = new AddressEditDeleteListener(addressEditActivity);
                builder.setPositiveButton("Delete", deleteListener);
                CancelDialogClickListener cancelListener = new CancelDialogClickListener();
                builder.setNegativeButton("Cancel", cancelListener);
                builder.create().show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 7:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                try {
                    // Opens a chooser over apps that accept a SENDTO mail intent. If starting it
                    // throws, the fragment's lazily held support dialog is shown instead.
                    Uri uri = Uri.parse("mailto:support@shop.example");
                    profileFragment.startActivity(Intent.createChooser(new Intent("android.intent.action.SENDTO", uri), "Send via mail"));
                } catch (Exception unused) {
                    ((ConfirmDialog) profileFragment.supportDialog$delegate.getValue()).show();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 8:
                SettingActivity settingActivity = (SettingActivity) this.target;
                StaticPageUrls staticPageUrls = StaticPageUrls.INSTANCE;
                // Opens the shipping page address kept in StaticPageUrls inside the in-app
                // WebActivity.
                WebActivity.start(settingActivity, StaticPageUrls.shippingUrl);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 9:
                ProductDetailBinding productDetailBinding = (ProductDetailBinding) this.target;
                // Both views stop taking layout space.
                productDetailBinding.titleText.setVisibility(View.GONE);
                productDetailBinding.backButton.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 10:
                TextInputDialog textInputDialog = (TextInputDialog) this.target;
                // Cases 10 and 11 only close their dialog and read nothing from it.
                textInputDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 11:
                DiscardSaveDialog discardSaveDialog = (DiscardSaveDialog) this.target;
                discardSaveDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 12:
                ((Function1) this.target).invoke(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 13:
                CartFragment cartFragment = (CartFragment) this.target;
                // Reads the current cart from LiveData. It is null until a value has been set, and
                // that path ends in the select-an-item toast below.
                Cart cart = (Cart) cartFragment.getViewModel().getCartLiveData().getValue();
                List variants = null;
                if (cart != null) {
                    PageResult<Cart.LineItem> lines = cart.getLines();
                    if (lines != null) {
                        Iterable<?> edges = lines.getEdges();
                        if (edges != null) {
                            // keep the checked lines that have a positive quantity
                            ArrayList arrayList = new ArrayList();
                            // Keeps an edge only if its node is present, checked and has a
                            // quantity above zero; for example, lines A (checked, 2), B
                            // (unchecked, 1) and C (checked, 0) leave only A.
                            for (Object obj : edges) {
                                Edges edge = (Edges) obj;
                                Cart.LineItem lineItem = (Cart.LineItem) edge.getNode();
                                if (lineItem != null && lineItem.getChecked()) {
                                    Cart.LineItem lineItem2 = (Cart.LineItem) edge.getNode();
                                    Integer quantity = lineItem2 != null ? Integer.valueOf(lineItem2.getQuantity()) : null;
                                    if ((quantity != null ? quantity.intValue() : 0) > 0) {
                                        arrayList.add(obj);
                                    }
                                }
                            }
                            // Maps each kept edge to its merchandise variant and copies the line
                            // quantity into setUserQuantity, so A above yields one variant with
                            // user quantity 2. A kept line whose merchandise is null makes
                            // requireNonNull throw NullPointerException.
                            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                Edges selectedEdge = (Edges) it.next();
                                Cart.LineItem selectedItem = (Cart.LineItem) selectedEdge.getNode();
                                ProductVariant variant = selectedItem == null ? null : selectedItem.getMerchandise();
                                Objects.requireNonNull(variant);
                                Cart.LineItem lineItem3 = (Cart.LineItem) selectedEdge.getNode();
                                variant.setUserQuantity(lineItem3 != null ? lineItem3.getQuantity() : 0);
                                arrayList2.add(variant);
                            }
                            variants = arrayList2;
                        }
                    }
                }
                // A missing cart, lines page or edges list all end as an empty list, so one
                // emptiness check covers every case.
                if (variants == null) {
                    variants = EmptyList.INSTANCE;
                }
                if (variants.isEmpty()) {
                    // getContext returns null once the fragment is detached, so the toast falls
                    // back to the application context; the checkout path uses requireContext,
                    // which throws in that state.
                    Context fragmentContext = cartFragment.getContext();
                    ToastHelper.makeText(fragmentContext == null ? AppContextHolder.getContext() : fragmentContext, "Please select an item", Toast.LENGTH_SHORT).show();
                } else {
                    Context requiredContext = cartFragment.requireContext();
                    CheckoutActivity.start(requiredContext, variants);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 14:
                CouponActivity couponActivity = (CouponActivity) this.target;
                TitleFormBinding titleFormBinding = couponActivity.binding;
                // Takes the field's text exactly as typed, with no trimming or validation before
                // it is returned.
                String couponCode = titleFormBinding.inputField.getText().toString();
                Intent intent = new Intent();
                intent.putExtra("coupon", couponCode);
                // The caller reads the code from the "coupon" extra.
                couponActivity.setResult(Activity.RESULT_OK, intent);
                couponActivity.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 15:
                ProductActivity productActivity = (ProductActivity) this.target;
                // Passes a ProductCheckoutHandler to BaseActivity.requireLogin instead of starting
                // checkout here, so whether and when that handler runs is decided inside
                // requireLogin.
                BaseActivity.requireLogin(productActivity, false, null, new ProductCheckoutHandler(productActivity), 3, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            case 16:
                SearchActivity searchActivity = (SearchActivity) this.target;
                ShopPrefs shopPrefs = ShopPrefs.INSTANCE;
                Objects.requireNonNull(shopPrefs);
                // The preference write comes before updateHistory so the history update runs after
                // KeywordsClearWriter has been applied.
                PrefsStore.edit$default(shopPrefs, false, KeywordsClearWriter.instance, 1, null);
                searchActivity.updateHistory();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            default:
                OptionsDialog optionsDialog = (OptionsDialog) this.target;
                Context dialogContext = optionsDialog.getContext();
                // First targets the social app's own package with its in-app profile link. If
                // nothing can take that intent, startActivity throws and the catch opens the web
                // profile through a plain VIEW intent that any browser can handle.
                Intent viewIntent = new Intent("android.intent.action.VIEW");
                try {
                    viewIntent.setData(Uri.parse("http://instagram.com/_u/examplestore"));
                    viewIntent.setPackage("com.instagram.android");
                    dialogContext.startActivity(viewIntent);
                } catch (Exception unused2) {
                    dialogContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://www.instagram.com/examplestore")));
                }
                // Runs after either launch path, so the dialog closes whether the app or the
                // browser opened.
                optionsDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
        }
    }
}
