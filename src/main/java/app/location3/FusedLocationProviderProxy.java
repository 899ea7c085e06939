/*
 * Binder proxy for the fused location callback interface; it passes the binder, descriptor and int
 * straight to InterfaceProxy.
 */
package app.location3;

import android.os.IBinder;

import appupdate.ipc.InterfaceProxy;

public final class FusedLocationProviderProxy extends InterfaceProxy implements FusedLocationCallback {
    public FusedLocationProviderProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
