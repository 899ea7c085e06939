/*
 * Wraps a locking storage manager in a MapCache backed by a small concurrent map, and exposes it
 * as an iterable of entries.
 */
package cache3;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

import storage.LockingStorageManager;
import storage.MapCache;
import storage.StorageManager;

public final class CacheHolder {
    public Iterable entries;

    public CacheHolder(StorageManager storageManager) {
        Intrinsics.checkNotNullParameter(storageManager, "storageManager");
        // Any StorageManager that is not a LockingStorageManager makes this cast throw
        // ClassCastException.
        LockingStorageManager lockingManager = (LockingStorageManager) storageManager;
        String label = LockingStorageManager.LABEL;
        // Initial capacity 3, load factor 1.0, concurrency level 2.
        this.entries = new MapCache(lockingManager, new ConcurrentHashMap(3, 1.0f, 2));
    }
}
