package network;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

/**
 * Settings for a derived client, taken from the client it was made from: the interceptor list is
 * a copy that callers may clear or extend, and the authenticator is set directly.
 */
public final class OkHttpClientBuilder {
    public final okhttp3.OkHttpClient.Builder builder;
    public final List<Interceptor> interceptors;
    public Authenticator authenticator;

    public OkHttpClientBuilder(okhttp3.OkHttpClient.Builder builder, Authenticator authenticator) {
        this.builder = builder;
        this.interceptors = new ArrayList<>(builder.interceptors());
        this.authenticator = authenticator;
    }

    public final OkHttpClientBuilder addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        return this;
    }
}
