package ru.sollazo.feature_technical_support.tickets.domain.model

/** A ticket's state; value is the ticket service's wire string ("open", "waiting", "closed"). */
enum class TicketStatus(val value: String) {
    OPEN("open"),
    WAITING("waiting"),
    CLOSED("closed"),
    UNKNOWN(""),
}
