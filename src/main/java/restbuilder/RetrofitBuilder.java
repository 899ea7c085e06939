package restbuilder;

import java.util.ArrayList;
import java.util.List;

import app.network.callbacks.ApiResult;
import network.OkHttpClient;

import okhttp3.HttpUrl;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds one API's Retrofit from a base URL, the converter factories and a client (and the
 * ApiResult call adapter). The setting
 * "wallet.server.url" (a system property) points every base URL at another server: its scheme,
 * host and port replace those of the URL given, and the path stays.
 */
public final class RetrofitBuilder {
    public static final String SERVER_URL_PROPERTY = "wallet.server.url";

    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    public OkHttpClient client;
    public HttpUrl baseUrl;

    public final RetrofitBuilder baseUrl(String url) {
        HttpUrl parsed = HttpUrl.get(url);
        String server = System.getProperty(SERVER_URL_PROPERTY);
        if (server != null && !server.isEmpty()) {
            HttpUrl target = HttpUrl.get(server);
            parsed = parsed.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
        }
        this.baseUrl = parsed;
        return this;
    }

    public final Retrofit build() {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client.client);
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        // Services that answer ApiResult (the withdrawal posts) get it from this adapter.
        builder.addCallAdapterFactory(new ApiResult.AdapterFactory());
        return builder.build();
    }
}
