package app.balances.details

import androidx.lifecycle.viewModelScope
import app.context.ContextProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun ContextProvider.ApplicationLoadAllContinuation(repository: WithdrawalViewModel) {
        // Both tasks run in viewModelScope, so they are cancelled with the view model rather than
        // with the caller.
        val deferredList = listOf(
            repository.viewModelScope.async { ApplicationSyncContinuation(repository, this@ApplicationLoadAllContinuation) },
            repository.viewModelScope.async { ApplicationRefreshContinuation(repository, this@ApplicationLoadAllContinuation) }
        )
        // Resumes only after both finish; the first failure is rethrown here.
        deferredList.awaitAll()
    }
