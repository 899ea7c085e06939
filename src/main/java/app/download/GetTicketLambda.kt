/*
 * Fetches a single ticket by id through the repository API and maps its case into a ticket model
 * inside a DataWrapper.
 */
package app.download

import app.model2.DataWrapper

internal class GetTicketLambda(val repository: SupportFieldRepository?, private val ticketId: String) {
    suspend operator fun invoke(): app.model2.DataWrapper {
        val response = repository!!.api.getTicket(ticketId)
        return DataWrapper(repository.ticketMapper.toTicketModel(response.case))
    }
}
