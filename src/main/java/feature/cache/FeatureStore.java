/*
 * Thread-safe store that keeps one feature per class key, building it on first request.
 * getOrCreate looks the key up under the read lock. On a miss it switches to the write lock, looks
 * the key up again, and only then runs the factory and stores what it returns. clear takes the
 * write lock and clears every stored feature, but leaves them in the map, so later requests get
 * the same emptied instances. Both methods release this thread's read holds before taking the
 * write lock and restore them afterwards.
 */
package feature.cache;

import cache.Clearable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KClass;

import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class FeatureStore implements Clearable {
    /**
     * Maps each feature class key to its single instance. It is guarded by lock: read under the
     * read lock, changed only under the write lock.
     */
    public final HashMap features = new HashMap<>();
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public final Feature2 getOrCreate(KClass featureCache, Function2 factory) {
        Object result;
        Intrinsics.checkNotNullParameter(featureCache, "featureCache");
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        try {
            HashMap map = features;
            Object cached = map.get(featureCache);
            if (cached == null) {
                // Drop this thread's read holds so the write lock can be taken; they are restored afterwards
                ReentrantReadWriteLock.ReadLock blockingGetLock = lock.readLock();
                // ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so taking the
                // write lock while holding a read lock would block forever. A thread that already
                // holds the write lock can take it again, so it releases nothing here.
                int readHoldsBeforeWrite = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
                for (int i = 0; i < readHoldsBeforeWrite; i++) {
                    blockingGetLock.unlock();
                }
                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                writeLock.lock();
                try {
                    // Checked again because another thread may have stored the feature between
                    // releasing the read lock and taking the write lock. The factory therefore
                    // runs at most once per key.
                    Object created = map.get(featureCache);
                    if (created == null) {
                        created = factory.invoke(this, this);
                        // A null from the factory throws NullPointerException here, so nothing is
                        // stored and the next call tries the factory again.
                        Intrinsics.checkNotNull(created);
                        map.put(featureCache, created);
                    }
                    result = created;
                    return (Feature2) result;
                } finally {
                    int i2 = 0;
                    // Read holds are taken back before the write lock is released, which the lock
                    // permits as a downgrade. This way the outer finally still has a read hold to
                    // release.
                    while (i2 < readHoldsBeforeWrite) {
                        i2++;
                        blockingGetLock.lock();
                    }
                    writeLock.unlock();
                }
            }
            result = cached;
            return (Feature2) result;
        } finally {
            // Releases the read hold taken on entry, both on a hit and after the write path has
            // restored it.
            readLock.unlock();
        }
    }

    @Override
    public final void clear() {
        // Drop this thread's read holds so the write lock can be taken; they are restored afterwards
        ReentrantReadWriteLock.ReadLock blockingGetLock = lock.readLock();
        // Calling clear while this thread holds read locks, for example from inside a factory,
        // would otherwise block forever on the write lock.
        int readHoldsBeforeWrite = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
        for (int i = 0; i < readHoldsBeforeWrite; i++) {
            blockingGetLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            // Every stored value is cast to FeatureGroup, so a feature of any other type makes
            // clear throw ClassCastException part way through.
            for (Map.Entry entry : (Set<Map.Entry>) features.entrySet()) {
                ((FeatureGroup) (Feature2) entry.getValue()).clear();
            }
        } finally {
            int i2 = 0;
            while (i2 < readHoldsBeforeWrite) {
                // The read holds released above are taken back here, before the write lock is
                // released.
                i2++;
                blockingGetLock.lock();
            }
            writeLock.unlock();
        }
    }
}
