/*
 * Shared stateless mapper and checkout-SDK interceptor. The constructor ignores its int, so
 * LIST_FIRST, LIST_SECOND and LIST_THIRD behave the same.
 */
package app.camera;

import com.paypal.pyplcheckout.interfaces.Progression;
import com.paypal.pyplcheckout.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.model.DebugConfigManager;

import java.util.List;

import mapping.ValueMapper;
import refresh.RefreshHandler;

public final class ListInterceptor implements ValueMapper, SDKInterceptor, RefreshHandler {

    public static final ListInterceptor LIST_FIRST = new ListInterceptor(0);
    public static final ListInterceptor LIST_SECOND = new ListInterceptor(1);
    public static final ListInterceptor LIST_THIRD = new ListInterceptor(2);

    public ListInterceptor(int i) {
    }

    /**
     * Maps any List to null and rejects non-list input at the cast; reading TAG initializes
     * CaptureController if needed.
     */
    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        CaptureController.Tag tag = CaptureController.TAG;
        return null;
    }

    @Override // com.paypal.pyplcheckout.interfaces.SDKInterceptor
    public void intercept(Progression progression, SDKInterceptFinishListener sDKInterceptFinishListener) {
        DebugConfigManager.d(progression, sDKInterceptFinishListener);
    }
}
