/*
 * Builds one OkHttp client restricted to TLS 1.2 with three AES-128-GCM ECDHE/DHE cipher suites,
 * and posts string bodies through it synchronously. The client is created once in the constructor
 * and shared by every post call, so its connection pool and timeouts apply to all requests made
 * through this instance.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.CipherSuite;
import okhttp3.ConnectionPool;
import okhttp3.ConnectionSpec;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.TlsVersion;

public final class AcsHttpClient {
    public final OkHttpClient client;

    public AcsHttpClient() {
        // Спецификация соединения: только TLS 1.2 и заданные шифры
        ConnectionSpec.Builder specBuilder = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS);
        specBuilder.tlsVersions(TlsVersion.TLS_1_2);
        specBuilder.cipherSuites(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256);
        ConnectionSpec spec = specBuilder.build();
        OkHttpClient.Builder bld = new OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.SECONDS;
        bld.connectTimeout(30L, unit);
        bld.writeTimeout(10L, unit);
        bld.readTimeout(10L, unit);
        // Keeps up to 5 idle connections alive for 60 seconds each, so repeated posts to the same
        // host can reuse an open connection instead of connecting again.
        bld.connectionPool(new ConnectionPool(5, 60L, unit));
        List<ConnectionSpec> connectionSpecs = Collections.singletonList(spec);
        // A single-entry list means a server that cannot negotiate this spec fails the handshake;
        // there is no cleartext or older-TLS fallback.
        bld.connectionSpecs(connectionSpecs);
        this.client = new OkHttpClient(bld);
    }

    public final Response post(String url, String content, MediaType mediaType) throws IOException {
        Request.Builder request = new Request.Builder();
        request.url(url);
        // Тело запроса из байтов строки
        byte[] bytes = content.getBytes();
        request.post(RequestBody.create(bytes, mediaType));
        Request builtRequest = request.build();
        OkHttpClient client = this.client;
        // Синхронное выполнение запроса
        return client.newCall(builtRequest).execute();
    }
}
