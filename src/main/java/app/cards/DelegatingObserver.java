/*
 * Passes stream events straight through to a downstream observer while holding the upstream
 * subscription so that it can be cancelled. The upstream lives in a separate AtomicReference.
 * Disposing clears that reference and also the object's own reference slot.
 */
package app.cards;

import app.payment.validation.StreamObserver;
import disposables.ResetFilterSpec;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DelegatingObserver extends AtomicReference implements StreamObserver, ResetFilterSpec {
    public final StreamObserver downstream;
    public final AtomicReference upstream;

    public DelegatingObserver(StreamObserver downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference<>();
    }

    @Override // app.payment.validation.StreamObserver
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override // app.payment.validation.StreamObserver
    public final void onSubscribe(ResetFilterSpec resetFilterSpec) {
        // setOnce keeps only the first subscription. A second call disposes the newcomer and
        // reports a protocol violation through RxJavaPlugins.
        DisposableHelper.setOnce(this.upstream, resetFilterSpec);
    }

    @Override // app.payment.validation.StreamObserver
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override // disposables.ResetFilterSpec
    public final void dispose() {
        // The upstream subscription is cancelled first, then the object's own slot is marked
        // disposed.
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this);
    }

    @Override // app.payment.validation.StreamObserver
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }
}
