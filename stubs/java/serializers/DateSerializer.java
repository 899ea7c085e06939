package serializers;

import java.io.IOException;

/** Stand-in: writes a date as a quoted JSON string. */
public final class DateSerializer implements JsonSerializer {
    public static final DateSerializer instance = new DateSerializer();

    @Override
    public void write(Object value, Appendable out) throws IOException {
        out.append('"').append(value.toString()).append('"');
    }
}
