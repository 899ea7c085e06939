/*
 * Wraps a j_2 binder so that equality and hashing are decided by the remote side through binder
 * transactions, not by local identity. Each method sends one transaction on the wrapped binder,
 * reads a single int from the reply parcel and recycles the parcel. A RemoteException is rethrown
 * as b0_2 with code 7.
 */
package app.remote;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.b0_2;

import appupdate.ipc.a_2;

import binder.stubs.d_2;
import binder.stubs.h_2;
import binder.stubs.j_2;

public final class RemoteHandle {
    public final j_2 binder;

    public RemoteHandle(j_2 binder) {
        // Rejecting null here means both transactions always have a binder to call.
        if (binder == null) {
            throw new NullPointerException("null reference");
        }
        this.binder = binder;
    }

    @Override
    public final boolean equals(Object obj) {
        // instanceof is also false for null, so a foreign or missing object returns false without
        // any remote call.
        if (!(obj instanceof RemoteHandle)) {
            return false;
        }
        try {
            // Transaction 16 lets the remote side compare both delegates.
            a_2 proxy = (h_2) this.binder;
            Parcel data = proxy.H();
            d_2.b(data, ((RemoteHandle) obj).binder);
            Parcel reply = proxy.G(data, 16);
            // A nonzero int in the reply means equal. The reply is recycled before the result is
            // returned.
            boolean equal = reply.readInt() != 0;
            reply.recycle();
            return equal;
        } catch (RemoteException e) {
            throw new b0_2(7, e);
        }
    }

    @Override
    public final int hashCode() {
        try {
            // Transaction 17 returns the hash code computed by the remote side.
            a_2 proxy = (h_2) this.binder;
            Parcel reply = proxy.G(proxy.H(), 17);
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        } catch (RemoteException e) {
            throw new b0_2(7, e);
        }
    }
}
