/*
 * Lists the tickets for the email derived from the query, filtered by status and by creation
 * window, one page at a time. Date bounds arrive in milliseconds and are turned into epoch seconds
 * before the API call.
 */
package app.download

import app.model2.DataWrapper
import app.model2.MetaInfoWrapperModel
import java.time.ZoneId
import java.time.ZonedDateTime
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus

internal class GetTicketsLambda(
    private val dateRange: Pair<Long, Long>?,
    private val repository: SupportFieldRepository?,
    private val query: String,
    private val statuses: List<TicketStatus>,
    private val page: Long,
    private val pageSize: Long,
    private val order: String
) {
    suspend operator fun invoke(): app.model2.DataWrapper {
        // Integer division drops the milliseconds, so 5999 becomes 5, and a null range leaves both
        // bounds null.
        val timeFrom = dateRange?.first?.div(1000)
        val timeTo = dateRange?.second?.div(1000)
        val context = query
        val email = repository!!.toEmailAddress(context)
        val statusFlags = statuses.map { it.value }
        var availableDate = timeFrom
        // With no start bound, the search begins 30 days before the current UTC time.
        if (timeFrom == null) {
            availableDate = ZonedDateTime.now(ZoneId.of("UTC")).minusDays(30).toInstant().epochSecond
        }
        var usedTimeTo = timeTo
        // 86399 is one day minus one second, so an end bound at a day's first second covers that
        // whole day. A null end bound stays null.
        if (timeTo != null) {
            // extend to the last second of that day
            usedTimeTo = timeTo + 86399
        }
        // The caller's order is passed alongside the fixed "created_at_desc" string and true.
        val response = repository.api.getTickets(
            email,
            statusFlags,
            availableDate,
            usedTimeTo,
            page,
            pageSize,
            order,
            "created_at_desc",
            true
        )
        return DataWrapper(
            MetaInfoWrapperModel(
                response.total,
                response.items
                    .map { ticket -> repository.ticketMapper.toTicketModel(ticket) }
            )
        )
    }
}
