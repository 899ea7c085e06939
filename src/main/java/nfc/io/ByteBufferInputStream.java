/*
 * Reads a ByteBuffer as an InputStream by advancing the buffer's own position. Reads, skips and
 * mark/reset therefore all move the shared buffer rather than a separate cursor. Mark records an
 * absolute position and reset returns to it.
 */
package nfc.io;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {
    /**
     * -1 means no mark has been set yet, and reset then throws.
     */
    public int markPosition = -1;
    public final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final int available() {
        return this.buffer.remaining();
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.markPosition = this.buffer.position();
    }

    @Override
    public final boolean markSupported() {
        return true;
    }

    @Override
    public final int read() {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Masking maps bytes 0x80 to 0xFF onto 128 to 255, so -1 stays free to mean end of stream.
        return byteBuffer.get() & 0xFF;
    }

    @Override
    public final synchronized void reset() throws IOException {
        int position = this.markPosition;
        if (position == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(position);
    }

    @Override
    public final long skip(long count) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1L;
        }
        long min = Math.min(count, byteBuffer.remaining());
        ((Buffer) byteBuffer).position((int) (byteBuffer.position() + min));
        return min;
    }

    @Override
    public final int read(byte[] r, int off, int len) {
        ByteBuffer byteBuffer = this.buffer;
        if (!byteBuffer.hasRemaining()) {
            return -1;
        }
        // Copies at most what remains: with 3 bytes left and len 10, it returns 3.
        int min = Math.min(len, byteBuffer.remaining());
        byteBuffer.get(r, off, min);
        return min;
    }
}
