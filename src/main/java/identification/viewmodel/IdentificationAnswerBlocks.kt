package identification.viewmodel

import circuit.breaker.CacheHolder
import identification3.RequestIdentificationResult
import kotlinx.coroutines.coroutineScope
import ra.IdentificationRepository
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/**
 * The passport details screen's answer to request [requestId] (PUT …/{id}/approve): the passport
 * data is right. Returns the request's new state.
 */
class IdentificationSubmitBlock(
    private val repository: CacheHolder,
    private val requestId: Long,
) : suspend () -> IdentificationState {
    override suspend fun invoke(): IdentificationState = answer(repository, requestId, true)
}

/** The same answer when the passport data is wrong. */
class IdentificationFetchBlock(
    private val repository: CacheHolder,
    private val requestId: Long,
) : suspend () -> IdentificationState {
    override suspend fun invoke(): IdentificationState = answer(repository, requestId, false)
}

private suspend fun answer(repository: CacheHolder, requestId: Long, right: Boolean): IdentificationState =
    coroutineScope {
        val scope = this
        with(RequestIdentificationResult(repository.dependency as IdentificationRepository, requestId, right)) {
            scope.invoke()
        }
    }
