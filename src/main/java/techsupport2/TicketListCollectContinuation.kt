package techsupport2

import org.orbitmvi.orbit.syntax.simple.reduce
import app.context.ContextProvider
import kotlin.coroutines.Continuation

/**
 * Puts the picked files (PickedFileInfo) that the form does not hold yet before its attachments.
 */
private suspend fun ContextProvider.ticketListCollectContinuation(values: List<Any>) {
    reduce(TicketReducer(values, 0))
}

/** The intent form the creation screen launches with the picked attachments. */
class TicketListCollectContinuation(
    private val values: List<Any>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) = context.ticketListCollectContinuation(values)
}
