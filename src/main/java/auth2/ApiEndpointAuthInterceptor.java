package auth2;

import kotlin.jvm.internal.Intrinsics;

import storage.prefs.StringPrefWrapper;

import ta.c_2;

import ui.a0_2;
import ui.j0_2;
import ui.o0_2;

import zi.g_2;

/**
 * Adds a bearer token to each outgoing request and first records the endpoint as "METHOD:
 * url"-style text built from the request fields.
 */
public final class ApiEndpointAuthInterceptor implements a0_2 {
    public final StringPrefWrapper tokenStorage;

    public ApiEndpointAuthInterceptor(StringPrefWrapper tokenStorage) {
        Intrinsics.checkNotNullParameter(tokenStorage, "tokenStorage");
        this.tokenStorage = tokenStorage;
    }

    @Override
    public final o0_2 a(g_2 chain) {
        c_2 instance = c_2.a();
        bb.b_2 request = chain.e;
        String endpoint = request.c + ": " + request.b;
        // Records the requested endpoint before the request goes out
        instance.a.c("api_endpoint", endpoint);
        j0_2 builder = request.r();
        String value = this.tokenStorage.getValue();
        // An empty stored token means no Authorization header is sent; the request still proceeds.
        if (value.length() > 0) {
            builder.a("Authorization", "Bearer ".concat(value));
        }
        // The request is rebuilt from the builder so the added header goes into the forwarded
        // copy.
        return chain.b(new bb.b_2(builder));
    }
}
