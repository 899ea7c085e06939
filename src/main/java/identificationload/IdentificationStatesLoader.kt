package identificationload

import ra.IdentificationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the identification states for CacheHolder.awaitSuccessState. Nothing in the app calls that,
 * and the repository call that loads the states is not in the sources, so running the block fails
 * with a message naming it.
 */
class IdentificationStatesLoader(
    val repository: IdentificationRepository,
    val forceUpdate: Boolean?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        throw UnsupportedOperationException("loading identification states (forceUpdate=$forceUpdate) is not in the sources")
}
