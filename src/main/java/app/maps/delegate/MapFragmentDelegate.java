/*
 * Typed binder proxy returned by the factory's fragment call; all behaviour comes from
 * InterfaceProxy.
 */
package app.maps.delegate;

import android.os.IBinder;

import appupdate.ipc.InterfaceProxy;

public final class MapFragmentDelegate extends InterfaceProxy {
    public MapFragmentDelegate(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
