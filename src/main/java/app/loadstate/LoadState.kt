package app.loadstate

/** Where the load of one value stands. */
sealed interface LoadState<out T>

/** Not loaded yet. */
object Idle : LoadState<Nothing>

/** Being loaded. */
object Loading : LoadState<Nothing>

/** The last load failed. */
class LoadError : LoadState<Nothing>

/** Loaded: [value]. */
class Loaded<T>(val value: T) : LoadState<T>
