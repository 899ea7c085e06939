/*
 * Rates a ticket by sending a rating category and a description through the repository API, then
 * wraps the API response as it is.
 */
package app.download

import app.model2.DataWrapper
import ru.sollazo.feature_technical_support.tickets.data.model.TicketRatingWrapperReq

internal class RateTicketLambda(
    private val rating: Int,
    private val repository: SupportFieldRepository?,
    private val ticketId: String,
    private val description: String
) {
    suspend operator fun invoke(): app.model2.DataWrapper {
        // Ratings 1 to 3 map to LOW, 4 to MIDDLE and 5 to HIGH. Any other value, such as 0 or 6,
        // throws IllegalStateException before any request is made.
        val categoryRating = when (rating) {
            1, 2, 3 -> TicketRatingWrapperReq.Rating.LOW
            4 -> TicketRatingWrapperReq.Rating.MIDDLE
            5 -> TicketRatingWrapperReq.Rating.HIGH
            else -> error("Incorrect rating value $rating")
        }

        // The enum name is lowercased, so HIGH is sent as "high".
        return DataWrapper(
            repository!!.api.rateTicket(
                ticketId, TicketRatingWrapperReq(
                    TicketRatingWrapperReq.TicketRatingReq(
                        categoryRating.name.lowercase(),
                        description
                    )
                )
            )
        )
    }
}
