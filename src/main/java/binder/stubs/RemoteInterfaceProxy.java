/*
 * Binds RemoteInterface to BinderProxyBase, handing the IBinder, string and int unchanged to its
 * constructor.
 */
package binder.stubs;

import android.os.IBinder;

import ipc.BinderProxyBase;

public final class RemoteInterfaceProxy extends BinderProxyBase implements RemoteInterface {
    public RemoteInterfaceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
