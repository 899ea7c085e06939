/*
 * Wraps the inherited pool's acquire and release so that each call runs while holding one shared
 * monitor, which lets several threads use the same pool.
 */
package app.pool;

import kotlin.jvm.internal.Intrinsics;

import app.pool2.SimpleObjectPool;

// Object pool whose acquire and release are guarded by a single lock.
public final class SynchronizedObjectPool extends SimpleObjectPool {
    public final Object lock = new Object();

    public SynchronizedObjectPool(int maxSize) {
        super(maxSize, 1);
    }

    @Override
    public final boolean release(Object instance) {
        boolean release;
        // A null instance fails here with an exception that names the parameter, before the lock
        // is taken or the pool is touched.
        Intrinsics.checkNotNullParameter(instance, "instance");
        synchronized (this.lock) {
            release = super.release(instance);
        }
        return release;
    }

    @Override
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }
}
