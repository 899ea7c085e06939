/*
 * Runs the balance load and the first-page transaction fetch concurrently in the view model's
 * scope, then suspends until both finish; awaitAll throws the first failure without waiting for
 * the other.
 */
package app.balances.details

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ApplicationLoadAllContinuation(private val repository: WithdrawalViewModel) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        val deferredList = listOf(
            repository.viewModelScope.async { ApplicationSyncContinuation(repository, context) },
            repository.viewModelScope.async { ApplicationRefreshContinuation(repository, context) }
        )
        deferredList.awaitAll()
    }
}
