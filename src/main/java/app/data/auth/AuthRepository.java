/*
 * Bundles what a signed-in session needs and hands it out through SessionHolder: the auth API, the
 * token preference wrapper, and the company id from app preferences. The constructor null-checks
 * only authApi and tokenStorage. appPrefs and analytics are stored as given, without a check.
 */
package app.data.auth;

import kotlin.jvm.internal.Intrinsics;

import wallet.auth.api.AuthApi;
import storage.prefs.StringPrefWrapper;
import prefs.store.AppPrefs;
import mappers.ActsInfoMapper;

public final class AuthRepository implements SessionHolder {
    public final AuthApi authApi;
    public final ActsInfoMapper analytics;
    public final AppPrefs configStorage;
    public final StringPrefWrapper tokenStorage;

    public AuthRepository(AuthApi authApi, StringPrefWrapper tokenStorage, AppPrefs appPrefs, ActsInfoMapper analytics) {
        Intrinsics.checkNotNullParameter(authApi, "authApi");
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.authApi = authApi;
        this.tokenStorage = tokenStorage;
        this.configStorage = appPrefs;
        this.analytics = analytics;
    }

    @Override
    public AuthApi getAuthApi() {
        return authApi;
    }

    @Override
    public StringPrefWrapper getAuthPrefs() {
        return tokenStorage;
    }

    /**
     * The company id is read from configStorage on every call and is not cached in this class.
     */
    @Override
    public long getCompanyId() {
        return configStorage.getCompanyId();
    }

    /** The app's preferences, where WalletApp reads the first sign-in flag. */
    public AppPrefs getAppPrefs() {
        return configStorage;
    }
}
