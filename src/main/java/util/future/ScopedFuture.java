/*
 * ListenableFuture that forwards to a DelegateFuture and holds its FutureOwner only through a weak
 * reference, so the future does not keep the owner alive. Listeners, waiting and completion checks
 * all go through the delegate. A cancel that succeeds also clears the owner's tag and future and
 * completes the owner's cancellationFuture.
 */
package util.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScopedFuture implements ListenableFuture {
    /**
     * The delegate is constructed with this future, so the two refer to each other.
     */
    public final DelegateFuture delegate = new DelegateFuture(this);
    public final WeakReference owner;

    public ScopedFuture(FutureOwner owner) {
        this.owner = new WeakReference(owner);
    }

    @Override // com.google.common.util.concurrent.ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // The owner is read before cancelling. If it has already been collected, cancel still
        // applies to the delegate but nothing else is cleared.
        FutureOwner futureOwner = (FutureOwner) this.owner.get();
        boolean cancel = this.delegate.cancel(mayInterruptIfRunning);
        // Owner state is cleared only when this call actually cancelled. Cancelling an already
        // completed future returns false and leaves the owner untouched.
        if (cancel && futureOwner != null) {
            futureOwner.tag = null;
            futureOwner.future = null;
            futureOwner.cancellationFuture.set(null);
        }
        return cancel;
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // Reads the delegate's stored value directly: the future counts as cancelled only when a
        // CancellationValue was recorded.
        return this.delegate.value instanceof CancellationValue;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.delegate.toString();
    }
}
