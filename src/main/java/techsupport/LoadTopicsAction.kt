package techsupport

import app.context.ContextProvider
import kotlin.coroutines.Continuation

/** The topics screen's start-up intent: loads the support settings and shows their topics. */
class LoadTopicsAction(private val viewModel: TicketTopicsViewModel, completion: Continuation<*>?) : suspend (ContextProvider) -> Unit {
    override suspend fun invoke(context: ContextProvider) {
        TechSupportResultHandler(viewModel).handle(context)
    }
}
