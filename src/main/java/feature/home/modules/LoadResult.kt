package feature.home.modules

/**
 * A home module's load: [Success] with its data (null for a module with nothing to show) or
 * [Failure]. The decompiled `Success.java`/`Failure.java` beside it are these nested classes.
 */
sealed interface LoadResult {
    /** Equality and hash follow the data, with null hashing to 0. */
    data class Success(@JvmField val data: Any?) : LoadResult

    /** Stateless; every Failure is equal to every other. */
    object Failure : LoadResult {
        override fun toString() = "Failure"
    }
}
