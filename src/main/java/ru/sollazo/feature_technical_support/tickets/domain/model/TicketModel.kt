package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * A support ticket as the screens show it (TicketMapper builds it from the service's answer); the
 * screens hand it to each other as a fragment result.
 */
@Parcelize
data class TicketModel @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val number: String,
    @JvmField val title: String,
    @JvmField val createdAt: ZonedDateTime,
    @JvmField val status: TicketStatus,
    @JvmField val rating: String?,
    /** The topic the ticket was filed under; the ticket service's case does not carry it, so it stays null. */
    @JvmField val topicId: String? = null,
) : Parcelable
