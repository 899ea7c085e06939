/*
 * Adapts one of three targets to OutputStream, chosen by the constructor: a FileOutputStream (kind
 * 0), a ByteBuffer (kind 1) or an ij.f_2 (kind 2). Each write method switches on kind and forwards
 * the bytes. close does nothing for kinds 0 and 2, so closing this stream leaves the wrapped file
 * stream open. Throwables raised inside close and the byte-array writes are rethrown without being
 * declared.
 */
package flow.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class WrappedOutputStream extends OutputStream {
    /**
     * Set by the constructor used; every switch below depends on it and casts target to match.
     */
    public final int kind;
    public final Object target;

    public WrappedOutputStream(FileOutputStream fileOutputStream) {
        this.kind = 0;
        this.target = fileOutputStream;
    }

    public WrappedOutputStream(ij.f_2 buffer) {
        this.kind = 2;
        this.target = buffer;
    }

    public WrappedOutputStream(ByteBuffer byteBuffer) {
        this.kind = 1;
        this.target = byteBuffer;
    }

    @Override
    public final void close() {
        // Kind 1 falls to OutputStream.close, which does nothing, and the other kinds return at
        // once, so the wrapped target always stays open.
        try {
            switch (this.kind) {
                case 0:
                case 2:
                    return;
                default:
                    super.close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void flush() throws IOException {
        // Only the file stream is flushed: kind 2 returns at once and kind 1 reaches
        // OutputStream.flush, which does nothing.
        switch (this.kind) {
            case 0:
                ((FileOutputStream) this.target).flush();
                return;
            case 2:
                return;
            default:
                super.flush();
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 2:
                return ((ij.f_2) this.target) + ".outputStream()";
            default:
                return super.toString();
        }
    }

    @Override
    public final void write(int value) throws IOException {
        // For kind 1 the int is narrowed to its low byte, as OutputStream.write(int) expects, and
        // put throws BufferOverflowException when the buffer is full.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((FileOutputStream) target).write(value);
                return;
            case 1:
                ((ByteBuffer) target).put((byte) value);
                return;
            default:
                ((ij.f_2) target).M(value);
                return;
        }
    }

    @Override
    public final void write(byte[] bytes) {
        try {
            switch (this.kind) {
                case 0:
                    ((FileOutputStream) this.target).write(bytes);
                    return;
                // Kinds 1 and 2 go through OutputStream.write(byte[]), which passes the whole
                // array on to the three-argument write below.
                default:
                    super.write(bytes);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(byte[] bytes, int offset, int length) {
        try {
            int kind = this.kind;
            Object target = this.target;
            switch (kind) {
                case 0:
                    ((FileOutputStream) target).write(bytes, offset, length);
                    return;
                case 1:
                    ((ByteBuffer) target).put(bytes, offset, length);
                    return;
                default:
                    ((ij.f_2) target).J(bytes, offset, length);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
