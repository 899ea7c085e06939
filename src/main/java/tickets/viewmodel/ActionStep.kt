package tickets.viewmodel

/** The side effect that a sent rating posts to the tickets list (SubmitTicketLambda): the list tells that the rating was sent. */
internal val ActionStep: TicketsEffect
    get() = TicketRateSentNotificationEffect.INSTANCE
