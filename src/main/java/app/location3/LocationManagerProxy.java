/*
 * Binder proxy for the location manager service, created by LocationServiceClient.
 */
package app.location3;

import android.os.IBinder;

import appupdate.ipc.InterfaceProxy;

public final class LocationManagerProxy extends InterfaceProxy {
    public LocationManagerProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
