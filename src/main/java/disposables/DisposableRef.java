/*
 * AtomicReference-based handle with two modes chosen by constructor: holding a Runnable that
 * dispose runs at most once (kind 0), or holding another reference that RxJava's DisposableHelper
 * manages (kind 1, used by the no-arg and DisposableRef constructors).
 */
package disposables;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableRef extends AtomicReference implements ResetFilterSpec {
    // 0: holds a Runnable run once on dispose, otherwise holds another disposable
    public final int kind;

    public DisposableRef() {
        this.kind = 1;
    }

    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                // The runnable slot is cleared on dispose, so null means disposed.
                return get() == null;
            default:
                return DisposableHelper.isDisposed((ResetFilterSpec) get());
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                StringBuilder sb = new StringBuilder("RunnableDisposable(disposed=");
                sb.append(isDisposed());
                sb.append(", ");
                sb.append(get());
                sb.append(")");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public DisposableRef(DisposableRef disposableRef) {
        this.kind = 1;
        lazySet(disposableRef);
    }

    public DisposableRef(Runnable runnable) {
        super(runnable);
        this.kind = 0;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                if (get() != null) {
                    // getAndSet hands the runnable to exactly one caller, so concurrent dispose
                    // calls run it at most once.
                    Runnable runnable = (Runnable) getAndSet(null);
                    if (runnable != null) {
                        runnable.run();
                        return;
                    }
                    return;
                }
                return;
            default:
                // DisposableHelper.dispose swaps its disposed marker into this reference and
                // disposes the value previously held.
                DisposableHelper.dispose(this);
                return;
        }
    }
}
