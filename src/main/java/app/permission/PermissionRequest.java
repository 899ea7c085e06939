/*
 * A request registers itself in its host's map on construction. When listeners are notified, it
 * asks the host to request the permissions immediately or stores a deferred request for later.
 */
package app.permission;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import app.callbacks.CallbackHolder;

import cf.n_2;

public final class PermissionRequest extends CallbackHolder {
    public final PermissionHost host;
    public final String[] permissions;

    /**
     * The host is cast to PermissionActivity, so any other PermissionHost fails with
     * ClassCastException. A later request with the same n_2.h0 key replaces the earlier entry in
     * the map.
     */
    public PermissionRequest(Activity activity, String[] strArr, PermissionHost permissionHost) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.permissions = strArr;
        this.host = permissionHost;
        ((PermissionActivity) permissionHost).requests.put(n_2.h0(strArr), this);
    }

    @Override // app.callbacks.CallbackHolder
    public final void notifyListeners() {
        PermissionActivity host = (PermissionActivity) this.host;
        String[] permissions = this.permissions;
        host.getClass();
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // When r() is false, the stored pendingRequest overwrites any request deferred before it,
        // so only the latest one survives.
        if (host.r()) {
            host.requestNow(permissions);
        } else {
            // not attached yet: run the request later
            host.pendingRequest = new y1.b_2(host, 2, permissions);
        }
    }
}
