/*
 * Keeps a fixed-capacity stack of released instances: release pushes while a slot is free and
 * returns false when full, and acquire pops the most recently released instance or returns null
 * when empty. In any mode other than 0, release first scans the occupied slots by reference.
 */
package app.pool2

import app.pool.ObjectPool

// Mode 0 is a plain pool; any other mode also rejects an instance that is already pooled.
open class SimpleObjectPool<T : Any>(
    maxSize: Int,
    private val mode: Int,
) : ObjectPool<T> {
    private val items: Array<Any?>
    private var size = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls(maxSize)
    }

    override fun release(instance: T): Boolean = when (mode) {
        0 -> {
            if (size < items.size) {
                items[size++] = instance
                true
            } else {
                false
            }
        }

        else -> {
            var inPool = false
            for (i in 0 until size) {
                if (items[i] === instance) {
                    inPool = true
                    break
                }
            }
            // The duplicate check runs before the capacity test, so a repeated instance throws
            // IllegalStateException even when the pool is full.
            check(!inPool) { "Already in the pool!" }
            if (size < items.size) {
                items[size++] = instance
                true
            } else {
                false
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun acquire(): T? = if (size > 0) {
        val item = items[--size] as T
        items[size] = null
        item
    } else {
        null
    }
}
