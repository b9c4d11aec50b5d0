package app.camera;

import android.text.Editable;
import android.view.Surface;

import com.adyen.checkout.components.ui.view.AdyenTextInputEditText;
import com.adyen.checkout.mbway.MBWayView;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.SearchResultBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import kotlin.jvm.functions.Function1;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import app.ui.dialog2.SearchDialog;
import kotlin.text.StringsKt;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * One handler for unrelated callbacks. The constructor sets kind and what first and second hold.
 * onLoadMore casts without checking kind, so it must be called only on instances built by the
 * matching constructor.
 */
public final class MultiHandler implements OnLoadMoreListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /* Library-internal lambda bodies (CameraX capture and surface futures) merged into this class;
     * they reach members the served library keeps private, so they are not compiled here.
    public MultiHandler(androidx.camera.view.e_2 textureView, Surface surface) {
        kind = 1;
        first = textureView;
        second = surface;
    }
    */

    public MultiHandler(Function1 onLoadMore, SearchResultBinding searchResultBinding) {
        kind = 3;
        first = onLoadMore;
        second = searchResultBinding;
    }

    public MultiHandler(MBWayView mBWayView, TextInputLayout textInputLayout) {
        kind = 2;
        first = mBWayView;
        second = textInputLayout;
    }

    /* See above: library-internal, not compiled here.
    @Override // completion.FutureCompletion.Resolver
    public Object attachCompleter(FutureCompletion.Completer completer) {
        switch (kind) {
            case 0:
                {
                    CaptureController captureController = (CaptureController) first;
                    CaptureController.CaptureRequest captureRequest = (CaptureController.CaptureRequest) second;
                    // The image listener is registered before the capture chain starts, so an
                    // image that arrives early still completes the completer.
                    captureController.imageReader.addListener(new ImageCallback(completer), CameraXExecutors.mainThreadExecutor());
                    CaptureController.CaptureState captureState = new CaptureController.CaptureState();
                    // The flash mode is locked once. The first capture stores the current mode,
                    // and later calls leave it alone while it is non-null.
                    synchronized (captureController.lockedFlashMode) {
                        if (captureController.lockedFlashMode.get() == null) {
                            captureController.lockedFlashMode.set(captureController.getFlashMode());
                        }
                    }
                    // The pre-capture wait is skipped only when pre-capture isn't needed and flash
                    // mode is not 0. Step 0 then step 1 run on the sequential executor, which
                    // keeps their CaptureState updates in order.
                    FutureChain chain = FutureChain.from(!captureController.needsPreCapture && captureController.getFlashMode() != 0
                            ? FutureUtils.immediateFuture(null)
                            : captureController.captureResultWaiter.waitFor(new PreCaptureCheck(captureController), 0L, null))
                            .transformAsync(new CaptureChainFunction(captureController, captureState, 0), captureController.sequentialExecutor)
                            .transformAsync(new CaptureChainFunction(captureController, captureState, 1), captureController.sequentialExecutor);
                    // PROGRESS_FIRST maps the waited Boolean to null, so the next stage always
                    // receives null.
                    ProgressionInterceptor resultMapper = ProgressionInterceptor.PROGRESS_FIRST;
                    ExecutorService executorService = captureController.sequentialExecutor;
                    FunctionAsyncAdapter functionAdapter = new FunctionAsyncAdapter(resultMapper);
                    ChainingFuture chainingFuture = new ChainingFuture<>(functionAdapter, chain);
                    chain.delegate.addListener(chainingFuture, executorService);
                    FutureChain captureChain = FutureChain.from(chainingFuture)
                            .transformAsync(new CameraXFunction(captureController, captureRequest), captureController.sequentialExecutor);
                    // ReleaseCallback receives the state and the completer and is invoked on the
                    // sequential executor once captureChain settles.
                    ReleaseCallback releaseCallback = new ReleaseCallback(captureController, captureState, completer);
                    ExecutorService executorService2 = captureController.sequentialExecutor;
                    FutureUtils.CallbackListener callbackListener = new FutureUtils.CallbackListener<>(captureChain, releaseCallback);
                    captureChain.delegate.addListener(callbackListener, executorService2);
                    // cancelTask runs on the direct executor when the completer's future
                    // completes. If there is no future, nothing is registered.
                    androidx.appcompat.widget.m0_2 cancelTask = new androidx.appcompat.widget.m0_2(captureChain);
                    Executor executor = CameraXExecutors.directExecutor();
                    CompletionFuture completionFuture = completer.future;
                    if (completionFuture != null) {
                        completionFuture.addListener(cancelTask, executor);
                    }
                    // The returned string is the completer's debug label.
                    return "takePictureInternal";
                }
            default:
                {
                    androidx.camera.view.e_2 textureView = (androidx.camera.view.e_2) first;
                    Surface surface = (Surface) second;
                    Objects.requireNonNull(textureView);
                    DebugLog.debug("TextureViewImpl", "Surface set on Preview.");
                    // Requires textureView.h to be non-null. The request's result code completes
                    // the completer on the direct executor.
                    textureView.h.provideSurface(surface, CameraXExecutors.directExecutor(), completer::set);
                    return "provideSurface[request=" + textureView.h + " surface=" + surface + "]";
                }
        }
    }
    */

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshView) {
        Function1 onLoadMore = (Function1) this.first;
        SearchResultBinding searchResultBinding = (SearchResultBinding) this.second;
        int initial = SearchDialog.INITIAL;
        Intrinsics.checkNotNullParameter(onLoadMore, "$onLoadMore");
        Intrinsics.checkNotNullParameter(searchResultBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(refreshView, "it");
        // The search text is trimmed before use, for example "  cafe " becomes "cafe".
        onLoadMore.invoke(StringsKt.trim(searchResultBinding.searchInput.getText().toString()).toString());
    }

    /* Library-internal lambda body (payment input view), not compiled here.
    @Override // com.adyen.checkout.components.ui.view.AdyenTextInputEditText.b_2
    public void h(Editable editable) {
        String rawValue;
        MBWayView mBWayView = (MBWayView) this.first;
        TextInputLayout textInputLayout = (TextInputLayout) this.second;
        int i = MBWayView.h;
        Intrinsics.checkNotNullParameter(mBWayView, "this$0");
        Intrinsics.checkNotNullParameter(editable, "it");
        PhoneInputData component = mBWayView.c;
        AdyenTextInputEditText adyenTextInputEditText = mBWayView.e;
        // A missing field or a null raw value becomes "", so the component never receives null.
        if (adyenTextInputEditText == null) {
            rawValue = null;
        } else {
            rawValue = adyenTextInputEditText.getRawValue();
        }
        if (rawValue == null) {
            rawValue = "";
        }
        Objects.requireNonNull(component);
        Intrinsics.checkNotNullParameter(rawValue, "<set-?>");
        component.mobilePhoneNumber = rawValue;
        ((PaymentComponent) mBWayView.getComponent()).inputDataChanged(mBWayView.c);
        textInputLayout.setError(null);
    }
*/
}
