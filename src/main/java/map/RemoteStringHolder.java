/*
 * Reads a single string from a remote marker over binder (transaction 6) and keeps it. The value
 * is fetched once at construction and is not refreshed afterward.
 */
package map;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.b0_2;

import binder.stubs.RemoteInterfaceProxyJ;

import ipc.RemoteProxy;

import mapobjects.RemoteMarker;

public final class RemoteStringHolder {
    public final String value;

    public RemoteStringHolder(RemoteMarker marker) {
        String value;
        try {
            // The marker's delegate must be a RemoteInterfaceProxyJ, otherwise this cast throws
            // ClassCastException.
            RemoteProxy proxy = (RemoteInterfaceProxyJ) marker.delegate;
            Parcel parcel = proxy.transact(proxy.obtainParcel(), 6);
            value = parcel.readString();
            parcel.recycle();
        } catch (RemoteException e) {
            // A failed binder call is rethrown wrapped in b0_2 with code 7, so construction fails
            // and no holder is created.
            throw new b0_2(7, e);
        }
        this.value = value;
    }
}
