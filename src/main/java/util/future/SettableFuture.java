/*
 * Makes BaseSettableFuture's set available as this class's completion method and returns its
 * result unchanged.
 */
package util.future;

public final class SettableFuture extends BaseSettableFuture {
    @Override // util.future.BaseSettableFuture
    public final boolean set(Object value) {
        return super.set(value);
    }

    @Override // util.future.BaseSettableFuture
    public final boolean setException(Throwable throwable) {
        throw null;
    }
}
