/*
 * Server-side Binder base that checks the interface token of incoming calls and hands them to
 * subclass handlers. With type 4 it registers a fixed callback descriptor and ignores the one
 * passed in. Type 0 routes calls to the abstract dispatchTransaction, and every other type routes
 * them to handleTransaction.
 */
package appupdate.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface
{
    public final int type;

    public InterfaceStub(final String interfaceDescriptor, final int type) {
        this.type = type;
        // attachInterface makes queryLocalInterface return this object for the given descriptor,
        // so callers in the same process skip parceling.
        if (type == 4) {
            this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        }
        else {
            this.attachInterface(this, interfaceDescriptor);
        }
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * The default handles nothing and returns false, so onTransact reports the call as unhandled
     * unless a subclass overrides this.
     */
    public boolean handleTransaction(final int code, final Parcel data, final Parcel reply) {
        return false;
    }

    public abstract boolean dispatchTransaction(final int code, final Parcel data, final Parcel reply);

    // Codes above LAST_CALL_TRANSACTION (0xFFFFFF) are offered to Binder's own handling first.
    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        switch (this.type) {
            case 0: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    // enforceInterface throws SecurityException when the token the caller wrote
                    // does not match this descriptor, so no handler sees a mismatched call.
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.dispatchTransaction(code, data, reply);
            }
            case 1:
            case 2:
            case 3:
            default: {
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                }
                else {
                    data.enforceInterface(this.getInterfaceDescriptor());
                }
                return this.handleTransaction(code, data, reply);
            }
        }
    }
}
