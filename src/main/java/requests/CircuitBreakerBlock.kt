package requests

import circuit.breaker.CacheHolder
import kotlin.coroutines.Continuation
import ru.selvotec.feature_user_identification_api.domain.model.IdentificationState

/**
 * The load that the base view model's processResult runs through its holder's execute: the
 * identification states, forceUpdate passed on as given; the first state that is not a success,
 * or null when all are.
 */
class CircuitBreakerBlock(
    val holder: CacheHolder,
    val forceUpdate: Boolean?,
    completion: Continuation<Any?>?,
) : suspend () -> IdentificationState? {

    override suspend fun invoke(): IdentificationState? = CacheHolder.awaitSuccessState(holder, forceUpdate)
}
