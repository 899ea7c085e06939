package app.chat

import ticketdetails.TicketDetailsViewModel

/** The messages the send button queues, as StartSyncCoroutine reads them. */
val TicketDetailsViewModel.eventsFlow get() = events
