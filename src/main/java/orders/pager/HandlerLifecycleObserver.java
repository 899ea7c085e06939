/*
 * Ties a Handler-posted runnable to a lifecycle. On ON_DESTROY it removes any pending posts of
 * that runnable, then passes itself to the lifecycle's c, so it only acts on destruction.
 */
package orders.pager;

import android.os.Handler;

import androidx.appcompat.app.w0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

// Removes the pending runnable from the handler when the owner is destroyed
public final class HandlerLifecycleObserver implements LifecycleEventObserver {
    public final Handler handler;
    public final Runnable runnable;

    /**
     * The runnable must be the same instance that was posted, because removeCallbacks matches by
     * identity.
     */
    public HandlerLifecycleObserver(Handler handler, w0_2 runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            this.handler.removeCallbacks(this.runnable);
            lifecycleOwner.getLifecycle().c(this);
        }
    }
}
