/*
 * OkHttp interceptor that adds a bearer Authorization header taken from the refresh-token
 * preference in AuthPrefs, not from the wrapper's own value.
 */
package auth2;

import auth.prefs.AuthPrefs;

import kotlin.jvm.internal.Intrinsics;

import storage.prefs.StringPrefWrapper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class BearerAuthInterceptor implements Interceptor {
    public final StringPrefWrapper tokenStorage;

    public BearerAuthInterceptor(StringPrefWrapper tokenStorage) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request.Builder builder = chain.request().newBuilder();
        AuthPrefs authPrefs = this.tokenStorage.storage;
        // Reads the refresh token through its Kotlin property delegate, passing the matching
        // KProperty entry; an empty result leaves the request without a header.
        String value = (String) authPrefs.refreshTokenPref.getValue(authPrefs, AuthPrefs.propertyDelegates[1]);
        if (value.length() > 0) {
            builder.addHeader("Authorization", "Bearer ".concat(value));
        }
        return chain.proceed(builder.build());
    }
}
