package app.permission;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Objects;

import jd.k_2;

import kotlin.Unit;

/**
 * Requests permissions for an activity. The result handler and settings listener read the activity
 * field, and a null activity suppresses the dialog.
 */
public final class PermissionRequester {
    public FragmentActivity activity;
    public cd.a_2 disposable;
    public sc.d_2 rxPermissions;

    public PermissionRequester(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
        this.rxPermissions = new sc.d_2(fragmentActivity);
    }

    public final void requestPermissions(boolean showRationale, String[] permissions, kotlin.jvm.functions.Function0<Unit> block) {
        // Disposes the previous request first, so only the latest request's handler can still
        // fire.
        cd.a_2 previous = this.disposable;
        if (previous != null) {
            previous.dispose();
        }
        sc.d_2 rxPermissions = this.rxPermissions;
        // Copies the caller's array so later changes to it don't affect this request.
        String[] copyOf = Arrays.copyOf(permissions, permissions.length);
        Objects.requireNonNull(rxPermissions);
        Object obj = sc.d_2.b;
        k_2 trigger = new k_2<>(obj);
        id.d_2 observer = new id.d_2<>(new PermissionResultHandler(block, showRationale, this), gd.a_2.d, gd.a_2.b, gd.a_2.c);
        ((bd.d_2) new com.tbruyelle.rxpermissions3.d_2(rxPermissions, copyOf).a(trigger)).d(observer);
        // The observer is kept as the disposable so the next call can cancel it.
        this.disposable = observer;
    }
}
