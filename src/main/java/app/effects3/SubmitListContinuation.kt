package app.effects3

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import kotlin.coroutines.Continuation
import techsupport2.TicketReducer

/**
 * Hands the list to a reducer; no filtering happens here.
 */
fun DocumentsRemoteSource.submitList(data: List<*>): suspend ContextProvider.() -> Unit = {
    reduce(TicketReducer(data, 9))
}

/**
 * The found list's intent in the (list, completion) form that ActionFunctionAdapter starts it in
 * (the search's result callback, variant 8): hands the list to the reducer.
 */
class SubmitListContinuation(
    private val data: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(provider: ContextProvider) = provider.reduce(TicketReducer(data, 9))
}
