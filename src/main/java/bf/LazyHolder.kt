package bf

/** A value made on first use by its initializer, once (Kotlin's synchronized lazy), as MessageLayout's children are. */
class LazyHolder(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
