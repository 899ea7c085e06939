package app.payment.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps an observer so it only gets values sent after it was marked pending.
 */
public final class PendingObserver implements Observer {

    public final Observer observer;

    public boolean pending;

    public PendingObserver(Observer observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.observer = observer;
    }

    // Passes a value on only once after it has been marked pending.
    @Override
    public final void onChanged(Object t) {
        // Clearing the flag before delivery means a redelivery, such as on resubscribe, is not
        // passed on.
        if (this.pending) {
            this.pending = false;
            this.observer.onChanged(t);
        }
    }
}
