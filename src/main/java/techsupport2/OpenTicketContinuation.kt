package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import kotlin.coroutines.Continuation

/**
 * Stores the entered text as the message, replacing any previous text.
 */
private suspend fun ContextProvider.openTicketContinuation(ticket: String) {
    reduce { (it.state as TicketCreationState).copy(message = ticket) }
}

/** The intent form the creation screen launches with the entered text. */
class OpenTicketContinuation(
    private val ticket: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.openTicketContinuation(ticket)
}
