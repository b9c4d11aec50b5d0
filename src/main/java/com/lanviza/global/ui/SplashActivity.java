/*
 * Launch screen that either hands off to a main screen that is already running or shows a banner
 * image cached on disk before opening the main screen. onCreate scans the app's tracked
 * activities. If none is a MainActivity, it starts SplashService and builds a Redirect action that
 * marks the banner in prefs, opens MainActivity and finishes. Redirect runs at once when the prefs
 * check reads false, no banner is found or the banner's file is missing. Otherwise the activity
 * binds SplashService, shows the image and hands Redirect to the image click, the skip button and
 * a countdown. onDestroy undoes the binding.
 */
package com.lanviza.global.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.lanviza.global.App;
import com.lanviza.global.bean.Banner;
import com.lanviza.global.view.SkipButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.binding.BaseSkipBinding;
import app.click.ViewClickListener;
import app.data.prefs.CommonPrefs;
import app.data.prefs.PrefsStore;
import app.data.prefs.SplashMarkWriter;
import app.data.prefs.SplashShownTodayChecker;
import app.decor.SkipButtonCountdown;
import app.ui.ActionWrapper;
import app.ui.DeepLinkRouter;
import app.ui.SkipLabelProvider;
import app.ui.SplashClickListener;
import app.ui.SplashServiceConnection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import throttle.ClickThrottle;

import java.io.File;
import java.util.Iterator;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Intrinsics;

public final class SplashActivity extends BaseActivity {
    public static final int NO_FLAG = 0;

    public BaseSkipBinding binding;

    /**
     * This is set only on the banner path, after every early exit, so Redirect writes the prefs
     * mark only for a banner that was actually displayed.
     */
    public Banner banner;

    /**
     * Nothing in this class assigns this field. onDestroy clears its onUuidsReady callback only
     * when it has been set.
     */
    public SplashService service;

    /**
     * This is non-null only after bindService, and onDestroy relies on that to decide whether to
     * unbind.
     */
    public ServiceConnection connection;

    @Override
    public void onCreate(Bundle bundle) {
        try {

            super.onCreate(bundle);

            App.ActivityTracker tracker = App.getInstance().mLifeCallback;
            Activity activity;
            // An uninitialized tracker fails onCreate with Kotlin's uninitialized-property
            // exception rather than falling through to the splash path.
            if (tracker == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mLifeCallback");
                throw null;
            }
            // The match is on simple class name, and the first match ends the scan; an empty list
            // leaves activity null.
            Iterator<Activity> iterator = tracker.activities.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(next.getClass().getSimpleName(), "MainActivity")) {
                        activity = (Activity) next;
                        break;
                    }
                } else {
                    activity = null;
                    break;
                }
            }
            // The main screen is already running: only forward a deep link and close.
            if (activity != null) {

                // Only a VIEW intent carrying data is routed. Any other launch just finishes and
                // leaves the running main screen as it was.
                if (Intrinsics.areEqual(getIntent().getAction(), "android.intent.action.VIEW")) {
                    Uri data = getIntent().getData();
                    if (data != null) {
                        new DeepLinkRouter(data).route(this);
                    }
                }
                finish();

            } else {
                // The service is started on this path whether or not a banner ends up being shown.
                startService(new Intent(this, SplashService.class));

                // Several places invoke this action: the three early exits, the image click, the
                // skip button and the countdown. Each invocation navigates and then finishes the
                // activity.
                final class Redirect extends Lambda<Unit> implements Function0<Unit> {


                    public Redirect() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        Banner mBanner = SplashActivity.this.banner;
                        if (mBanner != null) {
                            CommonPrefs prefs = CommonPrefs.INSTANCE;
                            Intrinsics.checkNotNullParameter(mBanner, "banner");
                            PrefsStore.edit$default(prefs, false, new SplashMarkWriter(mBanner), 1, null);
                        }

                        // A deep link is carried into MainActivity with the PAGE action and the
                        // same URI. Without one, MainActivity opens on the shop tab.
                        if (Intrinsics.areEqual(SplashActivity.this.getIntent().getAction(), "android.intent.action.VIEW")
                                && SplashActivity.this.getIntent().getData() != null) {

                            MainActivity.Companion companion = MainActivity.Companion;
                            SplashActivity activity = SplashActivity.this;

                            Uri data = activity.getIntent().getData();
                            Intrinsics.checkNotNull(data);

                            Intrinsics.checkNotNullParameter(activity, "context");
                            Intrinsics.checkNotNullParameter(data, "uri");

                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setAction("com.lanviza.global.action.PAGE");
                            intent.setData(data);
                            activity.startActivity(intent);

                        } else {
                            MainActivity.Companion.open(SplashActivity.this, MainActivity.PageTab.SHOP);

                        }

                        SplashActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                }

                Redirect redirect = new Redirect();

                CommonPrefs prefs = CommonPrefs.INSTANCE;
                // A false read skips the banner and navigates at once. this.banner is still null
                // at this point, so no prefs mark is written.
                Boolean hasShownToday = (Boolean) prefs.read(SplashShownTodayChecker.instance);

                if (!hasShownToday) {
                    redirect.invoke();
                    return;
                }

                Banner banner = prefs.findDisplayBanner(true);
                if (banner == null) {
                    redirect.invoke();
                    return;
                }

                // The image must already be on disk. A banner whose file is absent is skipped here
                // rather than fetched.
                File file = banner.getLocalFile();
                if (file == null || !file.exists()) {
                    redirect.invoke();
                    return;
                }

                // Binding happens only on this path, and storing the connection is what lets
                // onDestroy unbind it later.
                bindService(new Intent(this, SplashService.class),
                        connection = new SplashServiceConnection(this), Context.BIND_AUTO_CREATE);

                this.banner = banner;

                BaseSkipBinding mBinding;
                LayoutInflater layoutInflater = getLayoutInflater();
                int defaultId = BaseSkipBinding.DEFAULT_ID;
                DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
                // The binding is inflated with no parent and not attached. setContentView below
                // then makes its root the whole content view.
                mBinding = (BaseSkipBinding) DataBindingUtil.inflate(layoutInflater, 2131558471, null, false, null);
                Intrinsics.checkNotNullExpressionValue(mBinding, "inflate(layoutInflater)");
                this.binding = mBinding;
                setContentView(mBinding.getRoot());

                ImageView backImage = mBinding.backImage;
                // decodeFile runs synchronously on the main thread and returns null for a file it
                // cannot decode, which leaves the image empty.
                backImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));

                // Taps on the image pass through ClickThrottle to SplashClickListener, which
                // receives the banner, this activity and Redirect.
                ClickThrottle.throttle(backImage, null, 0L, new SplashClickListener(banner, this, redirect), 3);

                SkipButton skipButton = mBinding.skipButton;
                // Skipping also leads to Redirect, through ViewClickListener together with the
                // banner.
                skipButton.setOnClickListener(new ViewClickListener(redirect, banner));
                // This is the countdown length given to SkipButtonCountdown. SkipLabelProvider
                // supplies its label, and ActionWrapper hands it Redirect.
                int displayDuration = 3;
                SkipLabelProvider displayBlock = SkipLabelProvider.INSTANCE;
                ActionWrapper actionWrapper = new ActionWrapper(redirect);
                Intrinsics.checkNotNullParameter(displayBlock, "displayBlock");
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();

                // The countdown runs in a new scope on the main dispatcher, and its job is kept on
                // the skip button.
                skipButton.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SkipButtonCountdown(displayDuration, skipButton, displayBlock, actionWrapper, null));

                JSONObject object = new JSONObject();
                object.put("ad_id", banner.getId());
                // Reports the splash impression to Sensors Analytics with the banner id as ad_id,
                // once for each onCreate that reaches this point.
                SensorsDataAPI.sharedInstance().track("LanviZaGlobalAppStartPageShow", object);

            }
        } catch (Throwable thrown) {
            // Rethrows exactly what was caught, checked exceptions included, so the surrounding
            // try adds no wrapping or change of type.
            throw rethrow(thrown);
        }

    }

    /**
     * This override does not call super, so Back neither finishes nor navigates. The screen leaves
     * only through Redirect or the early finish.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {

        // Runs before super.onDestroy. When service was never set, there is no callback to clear.
        SplashService service = this.service;
        if (service != null) {
            service.onUuidsReady = null;
        }
        ServiceConnection connection = this.connection;
        // This is null when the banner path was not taken; nothing was bound then, and unbinding
        // is skipped.
        if (connection != null) {
            unbindService(connection);
        }

        super.onDestroy();
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
