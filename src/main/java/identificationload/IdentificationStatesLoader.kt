package identificationload

import identification3.FetchIdentificationItems
import ra.IdentificationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's identification requests' states for CacheHolder.awaitSuccessState, through the
 * requests use case (as DocumentSigner's fetchIdentificationItems does); forceUpdate does not
 * change the request, as the server holds the states.
 */
class IdentificationStatesLoader(
    val repository: IdentificationRepository,
    val forceUpdate: Boolean?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = with(FetchIdentificationItems(repository, null)) { scope.invoke() }
}
