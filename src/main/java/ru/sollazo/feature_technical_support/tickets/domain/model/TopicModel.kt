package ru.sollazo.feature_technical_support.tickets.domain.model

/** A topic that a new ticket can be filed under, with the text that opens its chat. */
data class TopicModel(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String,
)
