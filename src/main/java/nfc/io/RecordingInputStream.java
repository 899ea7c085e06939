/*
 * Forwards each overridden call to the wrapped stream. For read and skip, it records any
 * IOException in lastException before rethrowing it, so the failure can be checked later.
 * available, close, mark and reset are forwarded without recording.
 */
package nfc.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecordingInputStream extends InputStream {
    /**
     * Static and created empty at class load, so it is shared across instances.
     */
    public static final ArrayDeque pool;
    /**
     * Must be set before any call, because each method dereferences it.
     */
    public InputStream stream;
    /**
     * Holds the most recent read or skip failure; a later failure overwrites it.
     */
    public IOException lastException;

    static {
        char[] hexDigits = nfc.HexUtil.HEX_DIGITS;
        pool = new ArrayDeque(0);
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    @Override
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final void mark(int readLimit) {
        this.stream.mark(readLimit);
    }

    @Override
    public final boolean markSupported() {
        return this.stream.markSupported();
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.stream.read();
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        this.stream.reset();
    }

    @Override
    public final long skip(long n) throws IOException {
        try {
            return this.stream.skip(n);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] r) throws IOException {
        try {
            return this.stream.read(r);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] r, int off, int len) throws IOException {
        try {
            return this.stream.read(r, off, len);
        } catch (IOException e) {
            this.lastException = e;
            throw e;
        }
    }
}
