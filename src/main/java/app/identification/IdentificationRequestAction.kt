package app.identification

import circuit.breaker.CacheHolder
import identification3.FetchIdentificationItems
import identification3.RequestFullIdentification
import kotlinx.coroutines.coroutineScope
import ra.IdentificationRepository
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/**
 * The status screen's load: the state of request [requestId], or of the latest request when the
 * screen was opened without one (null when the user has none, which the screen shows as nothing loaded); the
 * holder's dependency is the identification requests' source.
 */
class IdentificationRequestAction(
    private val requestId: Long?,
    private val repository: CacheHolder,
) : suspend () -> IdentificationState? {
    override suspend fun invoke(): IdentificationState? = coroutineScope {
        val scope = this
        val dependencies = repository.dependency as IdentificationRepository
        if (requestId != null) {
            with(RequestFullIdentification(dependencies, requestId)) { scope.invoke() }
        } else {
            with(FetchIdentificationItems(dependencies, null)) { scope.invoke() }.firstOrNull()
        }
    }
}
