package ru.sollazo.feature_technical_support.tickets.domain.model

import java.time.ZonedDateTime

/** A support ticket as the screens show it (TicketMapper builds it from the service's answer). */
data class TicketModel(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val title: String,
    @JvmField val createdAt: ZonedDateTime,
    @JvmField val status: TicketStatus,
    @JvmField val rating: String?,
)
