package trim

/** Told of the system's memory trim level (ComponentCallbacks2 levels). */
interface PoolTrimListener {
    fun onTrimLevel(level: Int)
}
