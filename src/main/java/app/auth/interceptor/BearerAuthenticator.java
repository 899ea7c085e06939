/*
 * Retries HTTP requests that failed authentication, using the current or a freshly refreshed
 * bearer token. OkHttp calls authenticate after a challenge response, and the method returns a
 * rebuilt request to retry or null to stop. A lock shared by all instances serializes the work.
 * When several requests fail together, the first one refreshes the token, and the others see that
 * the stored token no longer matches theirs and retry with it.
 */
package app.auth.interceptor;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Authenticator;

import app.data.auth.RefreshTokenRepository;

import app.resources.CoroutineLaunchers;

import auth.prefs.AuthPrefs;

import okhttp3.Request;

import kotlin.text.StringsKt;

import storage.prefs.StringPrefWrapper;

import timber.log.Timber;

import okhttp3.Response;
import okhttp3.Route;

public final class BearerAuthenticator implements Authenticator {
    public final StringPrefWrapper tokenStorage;
    public final RefreshTokenRepository refreshTokenRepo;

    /**
     * Static, so every instance shares one lock and two refreshes cannot overlap.
     */
    public static final Object LOCK = new Object();

    public BearerAuthenticator(StringPrefWrapper tokenStorage, RefreshTokenRepository refreshTokenRepo) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        Intrinsics.checkNotNullParameter(refreshTokenRepo, "refreshTokenRepo");
        this.tokenStorage = tokenStorage;
        this.refreshTokenRepo = refreshTokenRepo;
    }

    @Override
    public final Request authenticate(Route route, Response okhttp3Response) {
        Object lock = LOCK;
        String authHeader = okhttp3Response.request().header("Authorization");
        // Only requests already sent with a case-sensitive "Bearer " header are handled; any other
        // request gets null, which ends the retries.
        if (authHeader != null && StringsKt.startsWith(authHeader, "Bearer ", false)) {
            synchronized (lock) {
                String latestToken = tokenStorage.getValue();
                String oldBearerToken = okhttp3Response.request().header("Authorization");
                if(oldBearerToken != null) {
                    oldBearerToken = StringsKt.substringAfter(oldBearerToken, "Bearer ", oldBearerToken);
                }

                // Another thread has already replaced the token. For example, the request sent
                // "Bearer abc" and storage now holds "xyz", so it is retried with "Bearer xyz"
                // without refreshing.
                if (oldBearerToken != null && !Intrinsics.areEqual(latestToken, oldBearerToken)) {
                    return withBearerToken(latestToken, okhttp3Response);
                }
                AuthPrefs prefs = tokenStorage.storage;
                String refreshToken = (String) prefs.refreshTokenPref.getValue(prefs, AuthPrefs.propertyDelegates[1]);
                // A refresh happens only for a 401, not a proxy 407, and only with a stored,
                // non-blank refresh token.
                if (okhttp3Response.code() == 401 && refreshToken != null && !StringsKt.isBlank(refreshToken)) {
                    // The call's result is cast to String and used as the new access token, all
                    // while the lock is still held.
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
     * Replaces every Authorization header of the failed request with a single one that carries the
     * given token.
     */
    public static Request withBearerToken(String token, Response okhttp3Response) {
        Request.Builder requestBuilder = okhttp3Response.request().newBuilder();
        requestBuilder.removeHeader("Authorization");
        requestBuilder.addHeader("Authorization", "Bearer " + token);
        return requestBuilder.build();
    }
}
