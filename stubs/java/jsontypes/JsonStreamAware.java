package jsontypes;

import java.io.IOException;

/** Stand-in: a value that writes itself as JSON to a stream (json-smart's JSONStreamAware), as app.config.CacheDao registers it. */
public interface JsonStreamAware {

    void writeJSONString(Appendable out) throws IOException;
}
