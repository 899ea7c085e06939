package auth2;

import auth.prefs.AuthPrefs;

import kotlin.jvm.internal.Intrinsics;

import storage.prefs.StringPrefWrapper;

import ui.a0_2;
import ui.j0_2;
import ui.o0_2;

import zi.g_2;

/**
 * Sends the stored refresh token, not the access token, as the bearer credential.
 */
public final class BearerAuthInterceptor implements a0_2 {
    public final StringPrefWrapper tokenStorage;

    public BearerAuthInterceptor(StringPrefWrapper tokenStorage) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final o0_2 a(g_2 chain) {
        j0_2 builder = chain.e.r();
        AuthPrefs authPrefs = this.tokenStorage.storage;
        // Reads the second delegated property of the prefs; the index must match its declaration
        // order.
        String value = (String) authPrefs.refreshTokenDelegate.getValue(authPrefs, AuthPrefs.delegatedProperties[1]);
        // An empty token leaves the request without an Authorization header.
        if (value.length() > 0) {
            builder.a("Authorization", "Bearer ".concat(value));
        }
        return chain.b(new bb.b_2(builder));
    }
}
