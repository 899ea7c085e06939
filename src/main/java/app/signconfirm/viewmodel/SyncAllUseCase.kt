/*
 * Runs the view model's confirmation-result handler and result handler concurrently in its
 * viewModelScope, with ErrorCodeEffect.ENABLED reduced before launch and ErrorCodeEffect.DISABLED
 * reduced after both finish.
 */
package app.signconfirm.viewmodel

import app.context.ContextProvider
import formatting.AmountFormatter
import androidx.lifecycle.viewModelScope
import org.orbitmvi.orbit.syntax.simple.reduce
import app.resources.CoroutineLaunchers
import kotlin.coroutines.Continuation

class SyncAllUseCase(
    private val repository: SignConfirmationViewModel, completion: Continuation<*>? = null
) : suspend (ContextProvider) -> Unit {

    override suspend operator fun invoke(flow: ContextProvider) {
            // Reduced before launching so the ENABLED state holds for as long as the handlers run.
            flow.reduce(ErrorCodeEffect.ENABLED)

            // Both handlers run concurrently in the view model's scope; wait for both to finish
            AmountFormatter.awaitAll(
                CoroutineLaunchers.listOf(
                    CoroutineLaunchers.async(
                        repository.viewModelScope
                    ) { repository.handleConfirmationResult(flow) },

                    CoroutineLaunchers.async(
                        repository.viewModelScope
                    ) { repository.handleResult(flow) }
                )
            )

            // Runs only after awaitAll resumes, that is, once both handlers have completed.
            flow.reduce(ErrorCodeEffect.DISABLED)
    }

}
