/*
 * Passes the binder, string and int unchanged to SignInProxyBase.
 */
package app.signin2;

import android.os.IBinder;

import binder.SignInProxyBase;

public final class SignInClientProxy extends SignInProxyBase {
    public SignInClientProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
