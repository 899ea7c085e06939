package interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds fixed headers to each request; the DI graph creates it with the kind of client: 1 is the
 * address-suggestions client, whose service answers JSON only when asked for it.
 */
public final class HeaderInterceptor implements Interceptor {
    public final int kind;

    public HeaderInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        if (kind != 1) {
            return chain.proceed(chain.request());
        }
        return chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build());
    }
}
