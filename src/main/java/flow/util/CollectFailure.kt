package flow.util

/** A failure that a collecting step raises through BalanceStore.throwFailure. */
open class CollectFailure(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
