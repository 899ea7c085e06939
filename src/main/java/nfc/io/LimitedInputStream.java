/*
 * Caps how many bytes can be read from an underlying stream, in one of two modes chosen by the
 * constructor. Mode 0 wraps a RecordingInputStream and has no limit until mark sets the limit to
 * the mark's readLimit. Reads and skips then use clampToLimit and consumeLimit to count it down,
 * and reset lifts the limit again. Mode 1 wraps a ByteArrayInputStream with a fixed limit given at
 * construction, which each read and skip decrements.
 */
package nfc.io;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * 0 for the RecordingInputStream form and 1 for the ByteArrayInputStream form; the overridden
     * stream methods branch on it.
     */
    public final int mode;
    /**
     * Bytes still allowed; Integer.MIN_VALUE stands for no limit in mode 0.
     */
    public int limit;

    public LimitedInputStream(RecordingInputStream stream) {
        super(stream);
        mode = 0;
        this.limit = Integer.MIN_VALUE;
    }

    public LimitedInputStream(int limit, ByteArrayInputStream byteArrayInputStream) {
        super(byteArrayInputStream);
        mode = 1;
        this.limit = limit;
    }

    // Returns -1 when the limit is exhausted; Integer.MIN_VALUE means no limit.
    public final long clampToLimit(long count) {
        int current = this.limit;
        if (current == 0) {
            return -1L;
        }
        if (current == Integer.MIN_VALUE) {
            return count;
        }
        // Example: with limit 5, a request for 8 returns 5 and a request for 3 returns 3.
        if (count > current) {
            return current;
        }
        return count;
    }

    @Override
    public final int available() throws IOException {
        switch (mode) {
            case 0:
                int current = this.limit;
                if (current == Integer.MIN_VALUE) {
                    return super.available();
                }
                return Math.min(current, super.available());
            default:
                return Math.min(super.available(), this.limit);
        }
    }

    public final void consumeLimit(long count) {
        int current = this.limit;
        // Neither the unlimited state nor the -1 result of a read at end of stream changes the
        // count. With limit 5, consuming 3 leaves 2.
        if (current != Integer.MIN_VALUE && count != -1) {
            this.limit = (int) (current - count);
        }
    }

    @Override
    public final synchronized void mark(int readLimit) {
        switch (mode) {
            case 0:
                synchronized (this) {
                    super.mark(readLimit);
                    // After marking, at most readLimit bytes can be read until reset.
                    this.limit = readLimit;
                }
                return;
            default:
                super.mark(readLimit);
                return;
        }
    }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 0:
                int result = -1;
                if (clampToLimit(1L) != -1) {
                    result = super.read();
                    consumeLimit(1L);
                }
                return result;
            default:
                int remaining = this.limit;
                if (remaining <= 0) {
                    return -1;
                }
                int read = super.read();
                if (read >= 0) {
                    this.limit--;
                }
                return read;
        }
    }

    @Override
    public final synchronized void reset() throws IOException {
        switch (mode) {
            case 0:
                synchronized (this) {
                    super.reset();
                    // Reset removes the limit again.
                    this.limit = Integer.MIN_VALUE;
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch (mode) {
            case 0:
                long clampToLimit = clampToLimit(n);
                // An exhausted limit reports zero bytes skipped rather than -1.
                if (clampToLimit == -1) {
                    return 0;
                }
                long skip = super.skip(clampToLimit);
                consumeLimit(skip);
                return skip;
            default:
                long skip2 = super.skip(Math.min(n, this.limit));
                if (skip2 >= 0) {
                    this.limit = (int) (this.limit - skip2);
                }
                return skip2;
        }
    }

    @Override
    public final int read(byte[] r, int off, int len) throws IOException {
        switch (mode) {
            case 0:
                int clampToLimit = (int) clampToLimit(len);
                if (clampToLimit == -1) {
                    return -1;
                }
                int read = super.read(r, off, clampToLimit);
                consumeLimit(read);
                return read;
            default:
                int remaining = this.limit;
                if (remaining <= 0) {
                    return -1;
                }
                // Requests are trimmed to the remaining limit: with limit 4 and len 10, at most 4
                // bytes are read.
                int read2 = super.read(r, off, Math.min(len, remaining));
                if (read2 >= 0) {
                    this.limit -= read2;
                }
                return read2;
        }
    }
}
