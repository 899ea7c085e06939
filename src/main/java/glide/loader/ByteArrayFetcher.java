/*
 * Hands an in-memory byte array to a ByteDecoder and reports the decoded object as local data.
 */
package glide.loader;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

public final class ByteArrayFetcher implements DataFetcher {
    public final byte[] bytes;
    public final ByteDecoder decoder;

    public ByteArrayFetcher(byte[] bArr, ByteDecoder byteDecoder) {
        this.bytes = bArr;
        this.decoder = byteDecoder;
    }

    @Override
    public final Class getDataClass() {
        return this.decoder.getDataClass();
    }

    /**
     * Nothing is opened, so there is nothing to release here or in cancel.
     */
    @Override
    public final void cleanup() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        // Decodes synchronously on the calling thread; whatever decode returns, including null,
        // goes to onDataReady.
        dataCallback.onDataReady(this.decoder.decode(this.bytes));
    }
}
