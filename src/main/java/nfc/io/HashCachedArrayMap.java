/*
 * Caches the map's hash code until a mutating call through put, putAll, setValueAt, removeAt or
 * clear resets it.
 */
package nfc.io;

import androidx.collection.ArrayMap;

public final class HashCachedArrayMap extends ArrayMap {
    /**
     * Zero means not yet computed, so a map whose real hash is zero recomputes it on every call.
     */
    public int cachedHash;

    @Override
    public final void clear() {
        // The cache is reset before delegating, so the next hashCode call recomputes it.
        cachedHash = 0;
        super.clear();
    }

    @Override
    public final int hashCode() {
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }

    @Override
    public final void putAll(androidx.collection.SimpleArrayMap arrayMap) {
        cachedHash = 0;
        super.putAll(arrayMap);
    }

    @Override
    public final Object removeAt(int index) {
        cachedHash = 0;
        return super.removeAt(index);
    }

    @Override
    public final Object setValueAt(int index, Object value) {
        cachedHash = 0;
        return super.setValueAt(index, value);
    }

    @Override
    public final Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }
}
