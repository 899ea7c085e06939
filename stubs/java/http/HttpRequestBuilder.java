package http;

import java.util.HashMap;
import java.util.Map;

/** Stand-in: the crash reporter's settings request, whose headers app.config.CacheDao fills. */
public final class HttpRequestBuilder {
    public final Map<String, String> headers = new HashMap<>();
}
