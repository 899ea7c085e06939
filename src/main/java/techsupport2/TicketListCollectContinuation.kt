package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import kotlin.coroutines.Continuation

/**
 * Replaces the attachments in state with the collected values.
 */
private suspend fun ContextProvider.ticketListCollectContinuation(values: List<Any>) {
    reduce { (it.state as TicketCreationState).copy(attachments = values) }
}

/** The intent form the creation screen launches with the picked attachments. */
class TicketListCollectContinuation(
    private val values: List<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.ticketListCollectContinuation(values)
}
