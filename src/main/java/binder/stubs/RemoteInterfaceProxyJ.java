/*
 * Binds RemoteInterfaceJ to BinderProxyBase, handing the IBinder, string and int unchanged to its
 * constructor.
 */
package binder.stubs;

import android.os.IBinder;

import ipc.BinderProxyBase;

public final class RemoteInterfaceProxyJ extends BinderProxyBase implements RemoteInterfaceJ {
    public RemoteInterfaceProxyJ(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
