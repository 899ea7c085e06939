/*
 * Pairs the token-refresh API with a token preference wrapper, both null-checked and kept as
 * public final fields that callers read directly, since the class has no methods.
 */
package app.data.auth;

import kotlin.jvm.internal.Intrinsics;

import wallet.auth.api.AuthTokenApi;
import storage.prefs.StringPrefWrapper;

public final class RefreshTokenRepository {
    public final AuthTokenApi refreshTokenApi;
    public final StringPrefWrapper tokenStorage;

    public RefreshTokenRepository(AuthTokenApi refreshTokenApi, StringPrefWrapper tokenStorage) {
        Intrinsics.checkNotNullParameter(refreshTokenApi, "refreshTokenApi");
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.refreshTokenApi = refreshTokenApi;
        this.tokenStorage = tokenStorage;
    }
}
