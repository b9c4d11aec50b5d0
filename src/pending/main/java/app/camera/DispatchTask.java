/*
 * Runnable that stores one of six deferred calls, chosen by the constructor that built it, as a
 * kind code plus a target and three arguments held as Object. run switches on kind and casts each
 * field back, so the fields keep whatever types the matching constructor received. Kind 0 starts a
 * capture, 1 reports a save error, 2 runs a search, 3 releases a preview surface, 4 sets up an
 * analytics client, and 5 passes an error to a debug-config handler.
 */
package app.camera;

import android.view.Surface;

import com.luck.picture.lib.camera.CustomCameraView;
import com.paypal.checkout.error.ErrorReason;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import analytics.AnalyticsClient;
import analytics.AnalyticsLog;
import analytics.ClientDefaults;
import analytics.DatabaseException;
import analytics.DatabaseHelper;
import analytics.DatabaseResetListener;
import analytics.DeviceInfo;
import analytics.LazyCallFactory;
import async.FutureResult;
import http.RequestCall;
import inject.CachingProvider;
import inject.ValueProvider;
import preview.SurfaceCallbacks;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class DispatchTask implements Runnable {
    /**
     * Only the constructors set kind, always to a value from 0 to 5; run handles 5 in its default
     * branch.
     */
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Kind 4: callFactory may be null to fall back to the default factory, and userId may be null
     * to load a stored one. client and instance are separate parameters and play separate roles in
     * run.
     */
    public DispatchTask(AnalyticsClient client, RequestCall.Factory callFactory, String userId, AnalyticsClient instance) {
        kind = 4;
        target = client;
        arg1 = callFactory;
        arg2 = userId;
        arg3 = instance;
    }

    public DispatchTask(SearchViewModel searchViewModel, SearchViewModel.SearchQuery currentQuery,
            Executor reference, SearchViewModel.SearchListener cancellationSignal) {
        kind = 2;
        target = searchViewModel;
        arg1 = currentQuery;
        arg2 = reference;
        arg3 = cancellationSignal;
    }

    public DispatchTask(ImageSaveTask imageSaveTask, ImageSaveTask.ErrorType type, String message, Throwable throwable) {
        kind = 1;
        target = imageSaveTask;
        arg1 = type;
        arg2 = message;
        arg3 = throwable;
    }

    /**
     * Kind 3: releaseFuture and surfaceRequest are compared by reference in run, so they only
     * clear the view's fields that still hold these same objects.
     */
    public DispatchTask(androidx.camera.view.e_2 textureView, Surface surface, FutureResult releaseFuture,
            SurfaceRequest surfaceRequest) {
        kind = 3;
        target = textureView;
        arg1 = surface;
        arg2 = releaseFuture;
        arg3 = surfaceRequest;
    }

    public DispatchTask(CaptureController captureController, CaptureController.CaptureOptions captureOptions,
            Executor reference, CaptureController.SaveCallback cancellationSignal) {
        kind = 0;
        target = captureController;
        arg1 = captureOptions;
        arg2 = reference;
        arg3 = cancellationSignal;
    }

    public DispatchTask(DebugConfigManager debugConfigManager, Exception exception, ErrorReason errorReason,
            DebugConfigManager queue) {
        kind = 5;
        target = debugConfigManager;
        arg1 = exception;
        arg2 = errorReason;
        arg3 = queue;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int code = 0;
        switch (kind) {
            // The capture starts on whatever thread runs this task, with the stored options,
            // executor and callback passed unchanged.
            case 0:
                ((CaptureController) this.target).startCapture(
                        (CaptureController.CaptureOptions) this.arg1,
                        (Executor) this.arg2,
                        (CaptureController.SaveCallback) this.arg3);
                return;
            case 1:
                {
                    ImageSaveTask imageSaveTask = (ImageSaveTask) this.target;
                    ImageSaveTask.ErrorType errorType = (ImageSaveTask.ErrorType) this.arg1;
                    String message = (String) this.arg2;
                    Throwable cause = (Throwable) this.arg3;
                    // The save task's listener must be a SaveCallbackAdapter, and a null listener
                    // throws before any callback runs. Its wrapped callback then receives a
                    // SaveResult through its a method.
                    SaveCallbackAdapter saveCallbackAdapter = (SaveCallbackAdapter) imageSaveTask.listener;
                    Objects.requireNonNull(saveCallbackAdapter);
                    // Only FILE_IO_FAILED maps to code 1; every other error type leaves code at 0.
                    // For example, another error with message "x" yields SaveResult(0, "x",
                    // cause).
                    switch (errorType) {
                        case FILE_IO_FAILED:
                            code = 1;
                            break;
                        default:
                            break;
                    }
                    CaptureController.SaveCallback callback = saveCallbackAdapter.callback;
                    SaveResult saveResult = new SaveResult(code, message, cause);
                    ((CustomCameraView.c_2) callback).a(saveResult);
                    return;
                }
            case 2:
                {
                    SearchViewModel searchViewModel = (SearchViewModel) this.target;
                    SearchViewModel.SearchQuery searchQuery = (SearchViewModel.SearchQuery) this.arg1;
                    Executor executor = (Executor) this.arg2;
                    SearchViewModel.SearchListener searchListener = (SearchViewModel.SearchListener) this.arg3;
                    SearchViewModel.SearchKey searchKey = SearchViewModel.DEFAULT_KEY;
                    // Runs the search with the stored query, executor and listener.
                    searchViewModel.search(searchQuery, executor, searchListener);
                    return;
                }
            case 3:
                {
                    androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) this.target;
                    Surface surface = (Surface) this.arg1;
                    FutureResult releaseFuture = (FutureResult) this.arg2;
                    SurfaceRequest surfaceRequest = (SurfaceRequest) this.arg3;
                    // The order matters here. Any pending release callback in view field l is
                    // cancelled and cleared first, then the Surface is released. g and h are set
                    // to null only if they still point at this task's future and request, so a
                    // newer future or request set in the meantime is kept.
                    Objects.requireNonNull(textureView);
                    DebugLog.debug("TextureViewImpl", "Safe to release surface.");
                    androidx.camera.view.c_2.a_2 pendingRelease = textureView.l;
                    if (pendingRelease != null) {
                        ((SurfaceCallbacks) pendingRelease).cancel();
                        textureView.l = null;
                    }
                    surface.release();
                    if (textureView.g == releaseFuture) {
                        textureView.g = null;
                    }
                    if (textureView.h == surfaceRequest) {
                        textureView.h = null;
                    }
                    return;
                }
            case 4:
                {
                    AnalyticsClient client = (AnalyticsClient) this.target;
                    RequestCall.Factory config = (RequestCall.Factory) this.arg1;
                    String userId = (String) this.arg2;
                    AnalyticsClient instance = (AnalyticsClient) this.arg3;
                    // Setup is skipped when initialized is already true. The flag is set only
                    // after every step succeeds, so a DatabaseException leaves it false, logs the
                    // message and clears the instance's apiKey.
                    if (!client.initialized) {
                        try {
                            // When no call factory is given, the default provider is wrapped in a
                            // CachingProvider unless it already is one, and a LazyCallFactory is
                            // built over it.
                            if (config == null) {
                                ValueProvider provider = ClientDefaults.DEFAULT_CALL_FACTORY;
                                Object uninitialized = CachingProvider.UNINITIALIZED;
                                if (!(provider instanceof CachingProvider)) {
                                    provider = new CachingProvider<>(provider);
                                }
                                client.callFactory = new LazyCallFactory(provider);
                            } else {
                                client.callFactory = config;
                            }
                            client.deviceInfo = new DeviceInfo(client.context, client.options);
                            client.deviceId = client.initializeDeviceId();
                            client.deviceInfo.prefetch();
                            // A given userId is written under user_id and becomes the instance's
                            // userId; a null one is read back from the store table while holding
                            // the database helper's lock.
                            if (userId != null) {
                                instance.userId = userId;
                                client.dbHelper.insertOrReplaceKeyValue("user_id", userId);
                            } else {
                                DatabaseHelper dbHelper = client.dbHelper;
                                String storedUserId;
                                synchronized (dbHelper) {
                                    storedUserId = (String) dbHelper.getValueFromTable("store", "user_id");
                                }
                                instance.userId = storedUserId;
                            }
                            DatabaseHelper dbHelper2 = client.dbHelper;
                            Long optOut;
                            synchronized (dbHelper2) {
                                optOut = (Long) dbHelper2.getValueFromTable("long_store", "opt_out");
                            }
                            // Opt-out is on only when the stored long is exactly 1; a missing
                            // value or any other number leaves it off.
                            client.optOut = optOut != null && optOut.longValue() == 1L;
                            long previous_session_id = client.getLongValue("previous_session_id", -1L);
                            client.previousSessionId = previous_session_id;
                            // sessionId changes only when previous_session_id reads as 0 or more;
                            // a read of -1 keeps the current value.
                            if (previous_session_id >= 0L) {
                                client.sessionId = previous_session_id;
                            }
                            client.sequenceNumber = client.getLongValue("sequence_number", 0L);
                            client.lastEventId = client.getLongValue("last_event_id", -1L);
                            client.lastIdentifyId = client.getLongValue("last_identify_id", -1L);
                            client.lastEventTime = client.getLongValue("last_event_time", -1L);
                            // The reset listener links the database helper to both client and
                            // instance before the client is marked initialized.
                            client.dbHelper.callback = new DatabaseResetListener(client, instance);
                            client.initialized = true;
                        } catch (DatabaseException e) {
                            AnalyticsLog.INSTANCE.error("b5.f",
                                    String.format("Failed to initialize Amplitude SDK due to: %s", e.getMessage()));
                            instance.apiKey = null;
                        }
                    }
                    return;
                }
            default:
                // Kind 5, and any other kind: the first manager, the exception, the error reason
                // and the second manager go to the static DebugConfigManager.c.
                DebugConfigManager debugConfigManager = (DebugConfigManager) this.target;
                Exception exception = (Exception) this.arg1;
                ErrorReason errorReason = (ErrorReason) this.arg2;
                DebugConfigManager queue = (DebugConfigManager) this.arg3;
                DebugConfigManager.c(debugConfigManager, exception, errorReason, queue);
                return;
        }
    }
}
