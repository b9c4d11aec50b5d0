/*
 * Requests runtime permissions for one activity through RxPermissions and runs a callback once
 * they are granted. Each new request first disposes the previous subscription, so only the latest
 * request's result reaches a PermissionResultHandler.
 */
package app.permission;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Objects;

import io.reactivex.rxjava3.disposables.Disposable;
import com.tbruyelle.rxpermissions3.RxPermissions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionRequester {
    public FragmentActivity activity;
    public Disposable disposable;
    /**
     * Built once in the constructor for the given activity and reused for every request.
     */
    public RxPermissions rxPermissions;

    public PermissionRequester(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.rxPermissions = new RxPermissions(fragmentActivity);
    }

    public final void requestPermissions(boolean showRationale, String[] permissions, Function0<Unit> block) {
        Disposable previous = this.disposable;
        if (previous != null) {
            previous.dispose();
        }
        RxPermissions rxPermissions = this.rxPermissions;
        // requestEachCombined emits one Permission that covers all the names.
        // PermissionResultHandler later splits that Permission's name on commas.
        String[] copyOf = Arrays.copyOf(permissions, permissions.length);
        Objects.requireNonNull(rxPermissions);
        this.disposable = rxPermissions.requestEachCombined(copyOf).subscribe(new PermissionResultHandler(block, showRationale, this));
    }
}
