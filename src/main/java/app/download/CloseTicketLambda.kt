/*
 * Closes one support ticket by sending the CLOSED status value for its id through the repository
 * API, then maps the returned case into a ticket model inside a DataWrapper.
 */
package app.download

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus
import app.model2.DataWrapper

internal class CloseTicketLambda(
    val repository: SupportFieldRepository?,
    private val ticketId: String
) {
    suspend operator fun invoke(): app.model2.DataWrapper {
        val response = repository!!.api.updateStatus(
            ticketId,
            TicketStatus.CLOSED.value
        )
        return DataWrapper(repository.ticketMapper.toTicketModel(response.case))
    }
}
