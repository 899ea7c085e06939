package bytecode;

import java.io.ByteArrayOutputStream;

/** Stand-in: a class writer's byte vector, big-endian as class files are, with the writes app.config.CacheDao makes. */
public final class ByteWriter {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public ByteWriter putShort(int value) {
        out.write(value >>> 8);
        out.write(value);
        return this;
    }

    public ByteWriter putInt(int value) {
        putShort(value >>> 16);
        return putShort(value);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
