package appserver;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the app's own server, which can't be had: a small HTTP server on this machine
 * (OkHttp's MockWebServer with a dispatcher). Each area of the app adds its endpoints in one handler file
 * (CoreHandler, AuthHandler, ...) that keeps its state in memory and applies the rules the
 * app expects. start() binds to 127.0.0.1 and sets the system property {@link #URL_PROPERTY}, the
 * setting that points the app's base URLs (restbuilder.RetrofitBuilder) at this server.
 */
public final class AppServer extends Dispatcher implements Closeable {
    public static final String URL_PROPERTY = "wallet.server.url";

    private static final JsonAdapter<Object> JSON = new Moshi.Builder().build().adapter(Object.class);

    /** One area's endpoints: returns null for a request that it does not serve. */
    public interface Handler {
        MockResponse handle(Call call) throws Exception;
    }

    private final MockWebServer server = new MockWebServer();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();
    /** Access tokens handed out by the sign-in endpoints: token -> user id. */
    public final Map<String, String> tokens = new ConcurrentHashMap<>();

    public AppServer register(Handler handler) {
        handlers.add(handler);
        return this;
    }

    /** Starts on a free port of 127.0.0.1 and points the app at it; returns the base URL. */
    public String start() throws IOException {
        server.setDispatcher(this);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/").toString();
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public RecordedRequest takeRequest() throws InterruptedException {
        return server.takeRequest();
    }

    /** How many requests have come in since the start (counted before a handler answers). */
    public int requestCount() {
        return server.getRequestCount();
    }

    @Override
    public void close() throws IOException {
        System.clearProperty(URL_PROPERTY);
        server.shutdown();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        Call call = new Call(this, request);
        try {
            for (Handler handler : handlers) {
                MockResponse response = handler.handle(call);
                if (response != null) {
                    return response;
                }
            }
            return error(404, "Сервер не знает запроса " + call.method + " " + call.path);
        } catch (Exception e) {
            return error(400, "Сервер не понял запрос: " + e.getMessage());
        }
    }

    /** A JSON answer; body is a Map, List, String, Number or Boolean tree. */
    public static MockResponse json(int code, Object body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(JSON.toJson(body));
    }

    /**
     * A refusal whose one message the app shows: {"error": {"detail", "code"}}, no title (the screens show
     * a title before the detail, so an HTTP reason phrase there would stand in front of the message).
     */
    public static MockResponse error(int code, String detail) {
        return error(code, null, detail);
    }

    /** The app's error shape: {"error": {"title", "detail", "code"}}. */
    public static MockResponse error(int code, String title, String detail) {
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("title", title);
        error.put("detail", detail);
        error.put("code", code);
        return json(code, Map.of("error", error));
    }

    /** {"data": value}, the app's Data wrapper. */
    public static MockResponse data(Object value) {
        Map<String, Object> body = new HashMap<>();
        body.put("data", value);
        return json(200, body);
    }

    /** A request as the handlers see it. */
    public static final class Call {
        public final AppServer server;
        public final RecordedRequest request;
        public final String method;
        /** The path without its leading '/' and without the query. */
        public final String path;
        public final HttpUrl url;
        public final Map<String, String> params = new HashMap<>();

        Call(AppServer server, RecordedRequest request) {
            this.server = server;
            this.request = request;
            this.method = request.getMethod();
            this.url = request.getRequestUrl();
            String encoded = url.encodedPath();
            this.path = encoded.startsWith("/") ? encoded.substring(1) : encoded;
        }

        /** True when method and path match; "{name}" segments are kept in params. */
        public boolean is(String method, String pattern) {
            if (!this.method.equals(method)) {
                return false;
            }
            String[] want = pattern.split("/");
            String[] have = path.split("/");
            if (want.length != have.length) {
                return false;
            }
            Map<String, String> found = new HashMap<>();
            for (int i = 0; i < want.length; i++) {
                if (want[i].startsWith("{") && want[i].endsWith("}")) {
                    found.put(want[i].substring(1, want[i].length() - 1), have[i]);
                } else if (!want[i].equals(have[i])) {
                    return false;
                }
            }
            params.clear();
            params.putAll(found);
            return true;
        }

        public String query(String name) {
            return url.queryParameter(name);
        }

        public String body() {
            return request.getBody().clone().readUtf8();
        }

        /** The body parsed as JSON (Map, List, String, Double, Boolean or null). */
        public Object json() throws IOException {
            String body = body();
            return body.isEmpty() ? null : JSON.fromJson(body);
        }

        /** The user of the request's bearer token, or null when it has none that the server gave. */
        public String user() {
            String header = request.getHeader("Authorization");
            if (header == null || !header.startsWith("Bearer ")) {
                return null;
            }
            return server.tokens.get(header.substring("Bearer ".length()));
        }
    }
}
