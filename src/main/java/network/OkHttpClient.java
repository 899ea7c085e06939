package network;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

/**
 * An OkHttp client built from an OkHttpClientBuilder; clients derived through newBuilder() share
 * its connection pool and dispatcher.
 */
public final class OkHttpClient {
    public final okhttp3.OkHttpClient client;

    public OkHttpClient(OkHttpClientBuilder clientBuilder) {
        okhttp3.OkHttpClient.Builder builder = clientBuilder.builder;
        builder.interceptors().clear();
        for (Interceptor interceptor : clientBuilder.interceptors) {
            builder.addInterceptor(interceptor);
        }
        builder.authenticator(clientBuilder.authenticator != null ? clientBuilder.authenticator : Authenticator.NONE);
        this.client = builder.build();
    }

    public final OkHttpClientBuilder newBuilder() {
        return new OkHttpClientBuilder(client.newBuilder(), client.authenticator());
    }
}
