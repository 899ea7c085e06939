package techsupport2

import app.phone.FetchSupportInfo
import app.context.ContextProvider

/**
 * Requests support info through the view model's use case and discards the result.
 */
private suspend fun ContextProvider.repositoryCallContinuation(handler: TicketCreationViewModel) {
    handler.useCase(FetchSupportInfo(handler.useCase))
}
