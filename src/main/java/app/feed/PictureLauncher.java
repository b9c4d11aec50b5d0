/*
 * Starts the new-post flow and wraps the picture selector library. openNewPost reads any saved
 * post draft. With no draft, it requests storage and camera permissions and hands the defaults and
 * a PostResultAction to PreviewNavigationAction. A draft with save type 1 only triggers a toast,
 * and any other draft is reopened, gaining the given channel if it has none. openPictureSelector
 * writes its options into the library's global PictureSelectionConfig, installs the shared
 * GlideImageLoader and the result callback, and then starts the matching selector activity.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.data.prefs.PlanetStore;
import app.permission.PermissionRequester;
import com.luck.picture.lib.PictureCustomCameraActivity;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.PictureSelectorWeChatStyleActivity;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.DoubleUtils;
import com.lanviza.global.bean.graphql.NewPostBean;
import com.lanviza.library.util.ToastHelper;
import com.lanviza.global.bean.planet.ListBean;
import com.lanviza.global.bean.planet.SaveImageBean;
import com.lanviza.global.ui.planet.activity.NewPostActivity;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PictureLauncher {
    public static final Companion Companion = new Companion(null);

    /** Kotlin callers' entry (UserActivity): Companion.openNewPost. */
    public static void start(FragmentActivity activity, String str, int channelId) {
        Companion.openNewPost(activity, str, channelId);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Default-argument bridge: each set bit in defaultsMask makes the matching parameter take its default
        public static void requestPermissionsAndOpen$default(Companion companion, FragmentActivity activity, int maxCount, int chooseMode, boolean enableOption, List list, Function1 onResult, int defaultsMask) {
            // openNewPost passes mask 30 (2+4+8+16), so every masked value takes its default:
            // maxCount 12, chooseMode 1, enableOption false and a new empty list.
            int count = (defaultsMask & 2) != 0 ? 12 : maxCount;
            int mode = (defaultsMask & 4) != 0 ? 1 : chooseMode;
            boolean option = (defaultsMask & 8) != 0 ? false : enableOption;
            ArrayList arrayList = (defaultsMask & 16) != 0 ? new ArrayList() : null;
            Intrinsics.checkNotNullParameter(arrayList, "list");
            // The three storage and camera permissions are requested together. The resolved values
            // and onResult go into the PreviewNavigationAction given to the requester.
            new PermissionRequester(activity).requestPermissions(true, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, new PreviewNavigationAction(count, activity, mode, arrayList, option, onResult));
        }

        /**
         * Example: with both cut and compressed set, this returns getCompressPath(), and because a
         * flag is set no Uri re-parsing follows.
         */
        public final String resolveDisplayPath(LocalMedia localMedia) {
            Intrinsics.checkNotNullParameter(localMedia, "item");
            // Cut and not compressed gives the cut path. Otherwise compressed gives the compress
            // path, and neither flag gives the path.
            String str = (!localMedia.isCut() || localMedia.isCompressed()) ? (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) ? localMedia.getCompressPath() : localMedia.getPath() : localMedia.getCutPath();
            // Only a content path, with both flags clear, is re-parsed as a Uri.
            return (!PictureMimeType.isContent(str) || localMedia.isCut() || localMedia.isCompressed()) ? str : Uri.parse(str).toString();
        }

        /**
         * Every call rewrites fields on the one shared config instance, so settings from an
         * earlier launch persist only where this method does not reassign them.
         */
        public final void openPictureSelector(Activity activity, int maxSelectNum, int chooseMode, List<? extends LocalMedia> list, boolean showCamera, int selectionMode, boolean singleReturn, boolean editDisabled, Function1<? super List<? extends LocalMedia>, Unit> onResult) {
            PictureSelector selector = PictureSelector.create(activity);
            PictureSelectionModel selectionModel = new PictureSelectionModel(selector, chooseMode);
            // Double-checked lazy creation of the shared loader, locked on the GlideImageLoader
            // class.
            if (GlideImageLoader.instance == null) {
                synchronized (GlideImageLoader.class) {
                    if (GlideImageLoader.instance == null) {
                        GlideImageLoader.instance = new GlideImageLoader(null);
                    }
                }
            }
            GlideImageLoader glideImageLoader = GlideImageLoader.instance;
            // The static engine is replaced only when it is a different object.
            if (PictureSelectionConfig.imageEngine != glideImageLoader) {
                PictureSelectionConfig.imageEngine = glideImageLoader;
            }
            PictureSelectionConfig config = PictureSelectionConfig.getInstance();
            config.maxSelectNum = maxSelectNum;
            config.minSelectNum = 1;
            config.themeStyleId = 2131952576;
            config.enableCrop = showCamera;
            config.selectionMode = selectionMode;
            config.language = 2;
            // Direct single return applies only when selectionMode is 1 and singleReturn is set.
            // In that case original control is forced off and no media are preselected. Otherwise
            // original control keeps its prior value and list becomes the preselection.
            config.isSingleDirectReturn = (selectionMode == 1) && singleReturn;
            config.isOriginalControl = (selectionMode != 1 || !singleReturn) && config.isOriginalControl;
            if (selectionMode == 1 && singleReturn) {
                config.selectionMedias = null;
            } else {
                config.selectionMedias = (List<LocalMedia>) list;
            }
            // The crop aspect is fixed at 1:1.
            config.aspect_ratio_x = 1;
            config.aspect_ratio_y = 1;
            // editDisabled switches to a circular dimmed layer and hides the crop frame and grid.
            config.circleDimmedLayer = editDisabled;
            config.showCropFrame = !editDisabled;
            config.showCropGrid = !editDisabled;
            config.synOrAsy = false;
            PictureResultCallback pictureResultCallback = new PictureResultCallback(onResult);
            // Nothing is launched on a fast double click or when the host activity is gone.
            if (!DoubleUtils.isFastDoubleClick()) {
                Activity hostActivity = activity;
                if (hostActivity != null && config != null) {
                    Objects.requireNonNull(PictureSelectionConfig.imageEngine, "api imageEngine is null,Please implement ImageEngine");
                    // get() is called at once, so the static listener field receives the callback
                    // object itself.
                    PictureSelectionConfig.listener = (OnResultCallbackListener) new WeakReference<>(pictureResultCallback).get();
                    PictureSelectionConfig launchConfig = config;
                    // Callback mode makes the selector report its result through the listener
                    // rather than through an activity result.
                    launchConfig.isCallbackMode = true;
                    // Activity choice: camera with custom camera opens the custom camera screen,
                    // camera alone opens the camera-only selector, WeChat style opens its own
                    // screen, and anything else opens the standard selector.
                    Intent intent = (launchConfig.camera && launchConfig.isUseCustomCamera) ? new Intent(hostActivity, PictureCustomCameraActivity.class) : new Intent(hostActivity, config.camera ? PictureSelectorCameraEmptyActivity.class : config.isWeChatStyle ? PictureSelectorWeChatStyleActivity.class : PictureSelectorActivity.class);
                    Fragment fragment = null;
                    if (fragment != null) {
                        fragment.startActivity(intent);
                    } else {
                        hostActivity.startActivity(intent);
                    }
                    // The enter animation comes from the configured window style, and the outgoing
                    // screen uses the fade-in animation resource.
                    hostActivity.overridePendingTransition(PictureSelectionConfig.windowAnimationStyle.activityEnterAnimation, R.anim.picture_anim_fade_in);
                }
            }
        }

        public final void openNewPost(FragmentActivity activity, String str, int channelId) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            SaveImageBean saveImageBean = PlanetStore.INSTANCE.getPost();
            ArrayList arrayList = null;
            if (saveImageBean == null) {
                // A channel entry is built only when str is non-empty and channelId is non-zero;
                // otherwise the channel list stays null.
                if (!TextUtils.isEmpty(str) && channelId != 0) {
                    arrayList = CollectionsKt.arrayListOf(new ListBean[]{new ListBean(channelId, 0, str, "", "", "", "")});
                }
                requestPermissionsAndOpen$default(this, activity, 0, 0, false, null, new PostResultAction(activity, arrayList), 30);
            } else if (saveImageBean.getSaveType() == 1) {
                ToastHelper.showToast("You have post being uploaded...\nPlease try again later", 0);
            } else {
                // The channel is added only to a draft whose channel list is null or empty, so an
                // existing choice is not overwritten. A draft without a NewPostBean is left
                // unchanged.
                if (!TextUtils.isEmpty(str) && channelId != 0) {
                    NewPostBean newPostBean = saveImageBean.getNewPostBean();
                    List<ListBean> socialPostChannelName = newPostBean != null ? newPostBean.getSocialPostChannelName() : null;
                    if (socialPostChannelName == null || socialPostChannelName.isEmpty()) {
                        NewPostBean newPostBean2 = saveImageBean.getNewPostBean();
                        if (newPostBean2 != null) {
                            newPostBean2.setSocialPostChannelName(CollectionsKt.arrayListOf(new ListBean[]{new ListBean(channelId, 0, str, "", "", "", "")}));
                        }
                    }
                }
                // The draft is reopened whether or not the channel was added.
                NewPostActivity.start(activity, saveImageBean);
            }
        }

        /**
         * Result step of the fresh-post path. It wraps the picked media list in a new
         * SaveImageBean with save type 0, an empty NewPostBean and the optional channel list, and
         * then opens NewPostActivity.
         */
        public static final class PostResultAction extends Lambda implements Function1 {
            public final FragmentActivity activity;
            public final ArrayList<ListBean> channels;

            public PostResultAction(FragmentActivity activity, ArrayList<ListBean> arrayList) {
                super(1);
                this.activity = activity;
                this.channels = arrayList;
            }

            @Override
            public Object invoke(Object obj) {
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                NewPostActivity.start(this.activity, new SaveImageBean(0, (ArrayList) list, new NewPostBean("", new ArrayList<>(), this.channels, "")));
                return Unit.INSTANCE;
            }
        }

        /**
         * Passes the selector's result list to onResult. Cancel does nothing, so onResult is not
         * called for a cancelled selection.
         */
        public static final class PictureResultCallback implements OnResultCallbackListener {
            public final Function1<List<? extends LocalMedia>, Unit> onResult;

            public PictureResultCallback(Function1<? super List<? extends LocalMedia>, Unit> function1) {
                this.onResult = (Function1<List<? extends LocalMedia>, Unit>) (Function1) function1;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onResult(List list) {
                Intrinsics.checkNotNullParameter(list, "result");
                this.onResult.invoke(list);
            }
        }
    }
}
