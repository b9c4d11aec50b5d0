/*
 * Stand-in for the RxPermissions library (com.tbruyelle.rxpermissions3), which is not served here.
 * Own code written from the app's calls: only the members the app uses.
 */
package com.tbruyelle.rxpermissions3;

/**
 * Outcome of one requested permission.
 */
public class Permission {
    public final String name;
    public final boolean granted;
    /** True when the permission was denied but the system would still show the request again. */
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
