/*
 * Binds RemoteInterfaceG to BinderProxyBase, handing the IBinder, string and int unchanged to its
 * constructor.
 */
package binder.stubs;

import android.os.IBinder;

import ipc.BinderProxyBase;

public final class RemoteInterfaceProxyG extends BinderProxyBase implements RemoteInterfaceG {
    public RemoteInterfaceProxyG(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
