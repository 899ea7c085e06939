package flow.util

/** Drops everything a memory cache holds. */
interface MemoryCallback {
    fun clearAll()
}
