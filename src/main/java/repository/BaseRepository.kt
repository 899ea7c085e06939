package repository

import continuation.SuspendWorker

/**
 * Base of the app's repositories: [request] and [execute] run one request block through the
 * repositories' safeCall, so a result comes back as a Success and a thrown error as a Failure.
 */
abstract class BaseRepository : SuspendWorker() {

    suspend fun request(block: suspend () -> Any?): Any? = safeCall(block)

    suspend fun <T> execute(block: suspend () -> T) = safeCall(block)
}
