package ru.sollazo.feature_technical_support.tickets.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A topic that a new ticket can be filed under, with the text that opens its chat; the topics screen returns it as a fragment result. */
@Parcelize
data class TopicModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
) : Parcelable
