package app.auth.interceptor;

import kotlin.jvm.internal.Intrinsics;

import app.balance.api.BalanceApi;

import app.data.auth.RefreshTokenRepository;

import app.resources.CoroutineLaunchers;

import auth.prefs.AuthPrefs;

import network.CompanyRepository;

import strings.StringExtensions;

import storage.prefs.StringPrefWrapper;

import timber.log.Timber;

import ui.ContractorSettingsViewModel;
import ui.HttpHeaders;
import ui.LoadMessagesJob;
import ui.OrdersMapViewModel;
import okhttp3.Route;

/**
 * Answers 401 challenges on bearer-authorized requests by retrying with a newer or refreshed
 * token, returning null to give up.
 */
public final class BearerAuthenticator implements BalanceApi {
    public final StringPrefWrapper tokenStorage;
    public final RefreshTokenRepository refreshTokenRepo;

    /**
     * Shared across instances so only one refresh runs at a time, even with several
     * authenticators.
     */
    public static final Object LOCK = new Object();

    public BearerAuthenticator(StringPrefWrapper tokenStorage, RefreshTokenRepository refreshTokenRepo) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        Intrinsics.checkNotNullParameter(refreshTokenRepo, "refreshTokenRepo");
        this.tokenStorage = tokenStorage;
        this.refreshTokenRepo = refreshTokenRepo;
    }

    @Override
    public final CompanyRepository authenticate(Route route, OrdersMapViewModel okhttp3Response) {
        Object lock = LOCK;
        String authHeader = ((HttpHeaders) okhttp3Response.request.headers).get("Authorization");
        // Requests without a bearer header are never retried.
        if (authHeader != null && StringExtensions.startsWith(authHeader, "Bearer ", false)) {
            synchronized (lock) {
                String latestToken = tokenStorage.getValue();
                // The header is read again inside the lock to compare against the token stored by
                // whichever thread refreshed first.
                String oldBearerToken = ((HttpHeaders) okhttp3Response.request.headers).get("Authorization");
                if(oldBearerToken != null) {
                    oldBearerToken = StringExtensions.substringAfter(oldBearerToken, "Bearer ", oldBearerToken);
                }

                // If another thread already stored a different token, retry with it instead of
                // refreshing a second time.
                if (oldBearerToken != null && !Intrinsics.areEqual(latestToken, oldBearerToken)) {
                    return withBearerToken(latestToken, okhttp3Response);
                }
                AuthPrefs prefs = tokenStorage.prefs;
                String refreshToken = (String) prefs.refreshTokenDelegate.getValue(prefs, AuthPrefs.$$delegatedProperties[1]);
                // A refresh is attempted only on 401 and only when a non-blank refresh token
                // exists; otherwise null ends retries.
                if (okhttp3Response.code == 401 && !StringExtensions.isBlank(refreshToken)) {
                    // Blocks the calling network thread until the refresh coroutine yields the new
                    // token.
                    Object newToken = CoroutineLaunchers.runBlocking(new TokenRefresher(this, null));
                    Timber.Forest.d("newTokenReceived");
                    return withBearerToken((String) newToken, okhttp3Response);
                }
            }
            return null;
        }
        return null;
    }

    /**
     * Copies the failed request, replacing every Authorization header with a single bearer header.
     */
    public static CompanyRepository withBearerToken(String token, OrdersMapViewModel okhttp3Response) {
        ContractorSettingsViewModel requestBuilder = okhttp3Response.request.newBuilder();
        LoadMessagesJob headersBuilder = requestBuilder.headers;
        headersBuilder.removeAll("Authorization");
        requestBuilder.addHeader("Authorization", "Bearer " + token);
        return new CompanyRepository(requestBuilder);
    }
}
