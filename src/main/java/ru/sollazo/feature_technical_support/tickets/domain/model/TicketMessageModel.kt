package ru.sollazo.feature_technical_support.tickets.domain.model

/** Kinds of ticket messages (app.model2.TicketMessageModel holds a message itself). */
class TicketMessageModel {
    /** Who wrote a message; value is the ticket service's message_type. */
    enum class MessageType(val value: String) {
        REPLY_USER("reply_user"),
        REPLY_STUFF("reply_staff"),
        UNKNOWN(""),
    }
}
