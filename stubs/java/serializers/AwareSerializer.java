package serializers;

import java.io.IOException;

import jsontypes.JsonAware;
import jsontypes.JsonStreamAware;

/** Stand-in: writes a value that knows its own JSON (app.config.CacheDao's kind 10 makes two, kinds 0 and 1). */
public final class AwareSerializer implements JsonSerializer {
    public final Object owner;
    public final int kind;

    public AwareSerializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void write(Object value, Appendable out) throws IOException {
        if (value instanceof JsonStreamAware) {
            ((JsonStreamAware) value).writeJSONString(out);
        } else {
            out.append(((JsonAware) value).toJSONString());
        }
    }
}
