/*
 * Shared stateless mapper and checkout-SDK interceptor. The constructor ignores its int, so
 * PROGRESS_FIRST and PROGRESS_SECOND behave the same.
 */
package app.camera;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import mapping.ValueMapper;

public final class ProgressionInterceptor implements ValueMapper, SDKInterceptor {
    public static final ProgressionInterceptor PROGRESS_FIRST = new ProgressionInterceptor(0);
    public static final ProgressionInterceptor PROGRESS_SECOND = new ProgressionInterceptor(1);

    public ProgressionInterceptor(int i) {
    }

    /**
     * Maps any Boolean to null and rejects other types at the cast; reading TAG initializes
     * CaptureController if needed.
     */
    @Override
    public Object apply(Object obj) {
        Boolean flag = (Boolean) obj;
        CaptureController.Tag tag = CaptureController.TAG;
        return null;
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptor
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.b(progression, sDKInterceptFinishListener);
    }
}
