/*
 * Base for readers that pull fields from a ByteBuffer region beginning at offset.
 */
package buffer;

import defaults.BufferDefaults;

import java.nio.ByteBuffer;

public abstract class BufferReader {

    public ByteBuffer buffer;
    public int offset;
    public int limit;
    public int position;

    public BufferReader() {
        // The shared BufferDefaults is created lazily, the first time any reader is built.
        if (BufferDefaults.instance == null) {
            BufferDefaults.instance = new BufferDefaults();
        }
    }

    public final int readShort(int index) {
        int absoluteIndex = this.offset + index;
        // index is relative to offset, and any index at or past limit reads as 0 without touching
        // the buffer.
        if (index < this.limit) {
            return this.buffer.getShort(absoluteIndex);
        }
        return 0;
    }
}
