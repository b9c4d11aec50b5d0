/*
 * Toasts each CharSequence in the fragment's activity with duration 0, which is
 * Toast.LENGTH_SHORT. A detached fragment drops the message, and a null value fails the check in
 * showToast.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragment;

/**
 * 监听字符串事件并在父 Fragment 的 Activity 中显示 Toast。
 */
public final class ToastObserver<T> implements Observer {
    public final BaseFragment fragment;

    public ToastObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        CharSequence charSequence = (CharSequence) o;
        FragmentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            ToastKt.showToast(charSequence, "it", activity, charSequence, 0);
        }
    }
}
