/*
 * OkHttp interceptor that tags the Crashlytics report with the method and URL of each outgoing
 * request. It then copies the request, adds a bearer Authorization header from the stored token
 * when one is present, and passes the copy down the chain.
 */
package auth2;

import kotlin.jvm.internal.Intrinsics;

import storage.prefs.StringPrefWrapper;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiEndpointAuthInterceptor implements Interceptor {
    public final StringPrefWrapper tokenStorage;

    public ApiEndpointAuthInterceptor(StringPrefWrapper tokenStorage) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
        Request request = chain.request();
        // Example: a GET request produces the key value "GET: " followed by the full URL, query
        // string included.
        String endpoint = request.method() + ": " + request.url();
        // Records the requested endpoint before the request goes out
        instance.setCustomKey("api_endpoint", endpoint);
        Request.Builder builder = request.newBuilder();
        String value = this.tokenStorage.getValue();
        // An empty stored token adds no header, so the request is sent without authorization
        // instead of with a bare "Bearer " value.
        if (value.length() > 0) {
            builder.addHeader("Authorization", "Bearer ".concat(value));
        }
        return chain.proceed(builder.build());
    }
}
