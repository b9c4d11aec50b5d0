/*
 * Handles each Throwable posted to the observed LiveData, passing it first to the fragment's
 * handleError. Only when that returns false is the message toasted briefly, with a null message
 * shown as an empty string.
 */
package app.ui;

import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;

import com.lanviza.library.util.ToastHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * 监听 LiveData 中的 Throwable 错误对象，当数据更新时尝试交给 BaseFragment 处理，
 * 若未处理则以 Toast 形式提示错误消息，若错误消息为空则使用空字符串。
 */
public final class ErrorToastObserver<T> implements Observer {
    public final BaseFragment fragment;

    @Override
    public void onChanged(Object o) {
        Throwable error = (Throwable) o;
        BaseFragment baseFragment = this.fragment;
        // A null error value throws here.
        Intrinsics.checkNotNullExpressionValue(error, "it");
        if (!baseFragment.handleError(error)) {
            FragmentActivity activity = this.fragment.getActivity();
            // A detached fragment has no activity, so an unhandled error is dropped without a
            // toast.
            if (activity != null) {
                String message = error.getMessage();
                ToastHelper.makeText(activity, message == null ? "" : message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    public ErrorToastObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }
}
