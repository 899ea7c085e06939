package serializers;

import java.io.IOException;
import java.lang.reflect.Array;

/** Stand-in: writes a primitive or boxed array as a JSON array; chars and dates are quoted. */
public final class ArraySerializer implements JsonSerializer {
    private final boolean quoted;

    ArraySerializer(boolean quoted) {
        this.quoted = quoted;
    }

    @Override
    public void write(Object value, Appendable out) throws IOException {
        out.append('[');
        for (int i = 0, n = Array.getLength(value); i < n; i++) {
            if (i > 0) {
                out.append(',');
            }
            Object item = Array.get(value, i);
            if (item == null) {
                out.append("null");
            } else if (quoted) {
                out.append('"').append(item.toString()).append('"');
            } else {
                out.append(item.toString());
            }
        }
        out.append(']');
    }
}
