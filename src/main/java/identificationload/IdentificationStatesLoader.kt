package identificationload

import identification3.FetchIdentificationItems
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ra.IdentificationRepository

/**
 * Loads the identification states for CacheHolder.awaitSuccessState: the device's identification
 * requests through the requests use case, forceUpdate given on as its verified filter (false: the
 * requests not verified yet, null: all).
 */
class IdentificationStatesLoader(
    val repository: IdentificationRepository,
    val forceUpdate: Boolean?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        with(FetchIdentificationItems(repository, forceUpdate)) { scope.invoke() }
}
