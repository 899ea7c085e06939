package app.scripting;

import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;

/**
 * The analytics database's type converter for event parameter and property values (the Room
 * builder registers it; the insert adapters look it up by class): one type byte, then the value.
 */
public final class ValueSerializer {

    public void write(DataOutput output, Object value) throws IOException {
        if (value == null) {
            output.writeByte(0);
        } else if (value instanceof String) {
            output.writeByte(1);
            output.writeUTF((String) value);
        } else if (value instanceof Boolean) {
            output.writeByte(2);
            output.writeBoolean((Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            output.writeByte(3);
            output.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            output.writeByte(4);
            output.writeLong((Long) value);
        } else if (value instanceof Number) {
            output.writeByte(5);
            output.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof Collection) {
            Collection<?> items = (Collection<?>) value;
            output.writeByte(6);
            output.writeInt(items.size());
            for (Object item : items) {
                write(output, item);
            }
        } else {
            throw new IllegalArgumentException("Unsupported analytics value: " + value.getClass().getName());
        }
    }
}
