package ru.sollazo.feature_technical_support.tickets.domain.model

/** The main backend's support settings: the company the tickets are filed for, keys and topics. */
data class TechSupportInfoModel(
    @JvmField val siteUrl: String,
    @JvmField val apiKey: String,
    @JvmField val channelApiKey: String,
    @JvmField val topics: List<TopicModel>,
)
