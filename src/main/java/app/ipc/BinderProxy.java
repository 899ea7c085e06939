package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy for {@link BalanceStore} that forwards calls through a
 * remote {@link IBinder}.
 */
public final class BinderProxy implements BalanceStore, IInterface {

    public final IBinder remote;

    public BinderProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    // Sends data under the given code; data is always recycled, the reply only on a runtime failure.
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply. Those
            // exceptions are runtime exceptions, so the catch below recycles the reply before
            // rethrowing.
            reply.readException();
            // On success the caller owns the returned reply and has to recycle it.
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
