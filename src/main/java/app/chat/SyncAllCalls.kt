package app.chat

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/** The ticket chat's view model, under the name syncAll gives it. */
typealias TicketDetailsViewModel = ticketdetails.TicketDetailsViewModel

/** The view model's ticket and messages loads with the intent's context as an argument, as syncAll calls them. */
internal suspend fun TicketDetailsViewModel.loadTicket(context: ContextProvider) =
    SimpleSyntax<TicketDetailsState, Any>(context.containerContext).loadTicket()

internal suspend fun TicketDetailsViewModel.syncMessages(count: Long, context: ContextProvider) =
    SimpleSyntax<TicketDetailsState, Any>(context.containerContext).syncMessages(count)
