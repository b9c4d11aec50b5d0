/*
 * Share sheet that lists sharing targets in a four-column grid and reports a picked entry through
 * onShareSelected, which does nothing here and is overridden by ReportShareDialog. The Facebook
 * entry appears only when that app's package is installed and enabled, while the other three are
 * always added. Each grid cell is bound by ShareItemBinder. A Facebook share dialog and a link
 * content built from the URL and title are kept as lazy values, created only on first use.
 */
package app.ui.dialog2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.CallbackManager;
import com.facebook.internal.FacebookDialogBase;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.lanviza.global.bean.planet.ShareBean;

import app.binding.ListTextBinding;
import app.listeners.ScreenClickListener;

import java.util.ArrayList;

import adapter.BaseListAdapter;
import adapter.BindingAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.lanviza.global.App;
import kotlin.text.StringsKt;
import kotlin.Lazy;
import kotlin.LazyKt;

public class ShareBaseDialog extends BottomDialog {
    public static final int INITIAL = 0;
    public final Lazy binding;
    public final ArrayList<ShareBean> shareItems;
    public final String shareUrl;
    public final String shareTitle;
    public final Activity activity;
    public final Lazy facebookDialog;
    public final Lazy linkContent;

    public ShareBaseDialog(Activity activity, String shareUrl, String shareTitle) {
        // Flag 4 forces height 0, so the sheet keeps its default height, and margin 0 gives full
        // width.
        super(activity, 0, 0, 4);
        // Stays false unless the package lookup succeeds and reports the app enabled; a
        // NameNotFoundException for an absent package leaves it false.
        boolean facebookInstalled = false;
        final class BindingInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                LayoutInflater layoutInflater = ShareBaseDialog.this.getLayoutInflater();
                return (ListTextBinding) DataBindingUtil.inflate(layoutInflater, 2131558531, null, false, null);
            }

            public BindingInitializer() {
                super(0);
            }
        }
        binding = LazyKt.lazy(new BindingInitializer());
        shareItems = new ArrayList<>();
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.activity = activity;
        setContentView(getBinding().getRoot());
        applyWindowLayout();
        ListTextBinding listBinding = getBinding();
        listBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The lookup runs only when the package name is not blank.
        if (!StringsKt.isBlank("com.facebook.katana")) {
            PackageManager packageManager = App.getInstance().getPackageManager();
            try {
                facebookInstalled = packageManager.getApplicationInfo("com.facebook.katana", 0).enabled;
            } catch (PackageManager.NameNotFoundException ignored) {}
        }
        if (facebookInstalled) {
            shareItems.add(new ShareBean(2131689555, "Facebook"));
        }
        // The resulting order is Facebook when present, then Messages, Copy Link and More, so the
        // grid holds three or four entries before a subclass adds more.
        shareItems.add(new ShareBean(2131689557, "Messages"));
        shareItems.add(new ShareBean(2131689553, "Copy Link"));
        shareItems.add(new ShareBean(2131689556, "More"));
        RecyclerView recyclerView = listBinding.recyclerView;
        // Items are given after the adapter is attached; subclasses reach this adapter through
        // getBinding().recyclerView to append their own entries.
        BaseListAdapter adapter = new BindingAdapter<>(2131558581, new ShareItemBinder(this));
        recyclerView.setAdapter(adapter);
        adapter.setItems(shareItems);
        listBinding.titleView.setOnClickListener(new ScreenClickListener(this));
        final class FacebookDialogInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ShareDialog dialog = new ShareDialog(ShareBaseDialog.this.activity);
                // A new CallbackManager is created for this share dialog, and ShareCallback only
                // logs the outcome.
                dialog.registerCallback(CallbackManager.Factory.create(), new ShareCallback());
                return dialog;
            }

            public FacebookDialogInitializer() {
                super(0);
            }
        }
        facebookDialog = LazyKt.lazy(new FacebookDialogInitializer());
        final class LinkContentInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Uri.parse takes shareUrl as given, and the title becomes the quote; both fields
                // are final, so the lazily built content matches the constructor arguments.
                return new ShareLinkContent.Builder()
                        .setContentUrl(Uri.parse(ShareBaseDialog.this.shareUrl))
                        .setQuote(ShareBaseDialog.this.shareTitle)
                        .build();
            }

            public LinkContentInitializer() {
                super(0);
            }
        }
        linkContent = LazyKt.lazy(new LinkContentInitializer());
    }

    public final ListTextBinding getBinding() {
        return (ListTextBinding) binding.getValue();
    }

    /**
     * Hook for a picked entry; the base class ignores every title.
     */
    public void onShareSelected(String shareTitle) {
    }
}
