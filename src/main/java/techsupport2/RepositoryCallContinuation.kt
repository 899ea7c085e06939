/*
 * Calls the view model's support-info fetch as a suspend (ContextProvider) -> Unit and ignores its
 * result.
 */
package techsupport2

import kotlin.coroutines.Continuation
import app.context.ContextProvider

class RepositoryCallContinuation(private val handler: TicketCreationViewModel, completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        handler.useCase.fetchSupportInfo()
    }
}
