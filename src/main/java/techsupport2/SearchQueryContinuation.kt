package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import kotlin.coroutines.Continuation

/**
 * Stores the query text as given, with no trimming or filtering: the form's message, which its
 * input hands on at every change.
 */
class SearchQueryContinuation(
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) =
        context.reduce { (it.state as TicketCreationState).copy(message = query) }
}
