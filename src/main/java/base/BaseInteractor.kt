package base

import continuation.SuspendWorker

/**
 * Base of the app's interactors: execute runs one repository call through the repositories'
 * safeCall, so a thrown error comes back as a Failure and a result as a Success.
 */
abstract class BaseInteractor : SuspendWorker() {
    suspend fun <T> execute(block: suspend () -> T) = safeCall(block)
}
