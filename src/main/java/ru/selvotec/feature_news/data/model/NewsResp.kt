package ru.selvotec.feature_news.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One news item of the feed (NewsApi.fetchNews); date is an ISO zoned date-time
 * (NewsListLoader parses it with ZonedDateTime.parse).
 */
@JsonClass(generateAdapter = true)
data class NewsResp(
    val id: String,
    val title: String,
    val date: String,
    @Json(name = "is_read") val isRead: Boolean,
)
