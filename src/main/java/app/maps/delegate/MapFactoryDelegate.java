/*
 * Client-side binder proxy for a remote maps factory interface. Each call builds a request parcel
 * with the inherited helpers, sends it under a fixed transaction code, reads one strong binder
 * from the reply and wraps it as a typed proxy. A null binder in the reply yields a null result.
 * When the binder belongs to the caller's process, the local interface object is returned instead
 * of a new proxy.
 */
package app.maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import appupdate.ipc.InterfaceProxy;

import binder.stubs.BalanceStore;
import binder.stubs.BitmapDescriptorFactoryDelegate;
import binder.stubs.RemoteInterfaceProxyG;
import binder.stubs.RemoteInterfaceStubG;

import remote.ResetFilterSpec;

public final class MapFactoryDelegate extends InterfaceProxy {
    public MapFactoryDelegate(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final ApplicationsEvent getCameraUpdateFactory() {
        // Transaction code 4 carries no arguments beyond the request header; the reply holds only
        // the returned binder.
        Parcel reply = transactAndReadReply(createRequestForType(), 4);
        android.os.IBinder readStrongBinder = reply.readStrongBinder();
        ApplicationsEvent cameraUpdateFactory;
        if (readStrongBinder == null) {
            cameraUpdateFactory = null;
        } else {
            // queryLocalInterface returns a non-null object only when the binder is implemented in
            // this process. That lets a same-process call skip the IPC wrapper.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            cameraUpdateFactory = queryLocalInterface instanceof ApplicationsEvent ? (ApplicationsEvent) queryLocalInterface : new ApplicationsEvent(readStrongBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
        }
        // The binder must be read before recycle; reading the parcel after recycling is invalid.
        reply.recycle();
        return cameraUpdateFactory;
    }

    public final MapFragmentDelegate getMapFragment(ResetFilterSpec resetFilterSpec) {
        Parcel createRequestForType = createRequestForType();
        // The argument's interface is written after the request header, so the remote side reads
        // it as the first parameter of call code 2.
        BalanceStore.writeInterface(createRequestForType, resetFilterSpec);
        Parcel reply = transactAndReadReply(createRequestForType, 2);
        android.os.IBinder readStrongBinder = reply.readStrongBinder();
        MapFragmentDelegate mapFragment;
        if (readStrongBinder == null) {
            mapFragment = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            mapFragment = queryLocalInterface instanceof MapFragmentDelegate ? (MapFragmentDelegate) queryLocalInterface : new MapFragmentDelegate(readStrongBinder, "com.google.android.gms.maps.internal.IMapFragmentDelegate", 3);
        }
        reply.recycle();
        return mapFragment;
    }

    public final BitmapDescriptorFactoryDelegate getBitmapDescriptorFactory() {
        Parcel reply = transactAndReadReply(createRequestForType(), 5);
        android.os.IBinder readStrongBinder = reply.readStrongBinder();
        int i = RemoteInterfaceStubG.NO_FLAGS;
        BitmapDescriptorFactoryDelegate bitmapDescriptorFactory;
        if (readStrongBinder == null) {
            bitmapDescriptorFactory = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
            // In the cross-process case the proxy is a RemoteInterfaceProxyG, which is assignable
            // to BitmapDescriptorFactoryDelegate because the conditional expression has to compile
            // to that type.
            bitmapDescriptorFactory = queryLocalInterface instanceof BitmapDescriptorFactoryDelegate ? (BitmapDescriptorFactoryDelegate) queryLocalInterface : new RemoteInterfaceProxyG(readStrongBinder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
        }
        reply.recycle();
        return bitmapDescriptorFactory;
    }
}
