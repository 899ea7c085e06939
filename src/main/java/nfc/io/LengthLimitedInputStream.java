/*
 * Wraps a stream and counts the bytes read through it. When the stream ends before expectedLength
 * bytes have arrived, it fails with an IOException.
 */
package nfc.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    // A negative count marks end of stream; fails if fewer bytes than expected were read.
    public final void onBytesRead(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else {
            // Example: expectedLength 100 with 60 bytes read leaves 40, so end of stream throws;
            // at 100 or more bytes read nothing happens.
            long readSoFar = this.bytesRead;
            long remaining = this.expectedLength - readSoFar;
            if (remaining > 0) {
                throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
            }
        }
    }

    @Override
    public final synchronized int available() throws IOException {
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public final synchronized int read() throws IOException {
        int read = super.read();
        // A single-byte read adds 1, and end of stream passes -1 into the check.
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public final int read(byte[] r) throws IOException {
        // Routed through the three-argument read so the count is kept in one place.
        return read(r, 0, r.length);
    }

    @Override
    public final synchronized int read(byte[] r, int off, int len) throws IOException {
        int read = super.read(r, off, len);
        onBytesRead(read);
        return read;
    }
}
