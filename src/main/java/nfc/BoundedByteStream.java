/*
 * An output stream over a preallocated array of fixed length, where count is the next free index.
 * A write past the end throws IOException. Bytes written before the failure stay in the buffer,
 * and count stays at the capacity.
 */
package nfc;

import java.io.IOException;
import java.io.OutputStream;

public final class BoundedByteStream extends OutputStream {
    /**
     * Always in the range 0 to buffer.length.
     */
    public int count;
    public final byte[] buffer;

    public BoundedByteStream(int length) {
        count = 0;
        buffer = new byte[length];
    }

    public void writeByte(byte value) throws IOException {
        if (count >= buffer.length) throw new IOException("stream was teared");
        buffer[count] = value;
        count++;
    }

    @Override
    public void close() {
    }

    /**
     * Writes all four bytes of the int, high byte first. For example, 0x01020304 stores 01 02 03
     * 04 and uses four slots, not one.
     */
    @Override
    public void write(int value) throws IOException {
        writeByte((byte) ((value >> 24) & 0xff));
        writeByte((byte) ((value >> 16) & 0xff));
        writeByte((byte) ((value >> 8) & 0xff));
        writeByte((byte) (value & 0xff));
    }

    @Override
    public void write(byte[] bytes) throws IOException {
        write(bytes, 0, bytes.length);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // Bytes go one at a time, so a write that overflows leaves its leading part stored.
        for (int i = offset; i < offset + length; i++) {
            writeByte(bytes[i]);
        }
    }
}
