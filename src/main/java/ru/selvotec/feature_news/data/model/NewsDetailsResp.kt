package ru.selvotec.feature_news.data.model

import com.squareup.moshi.JsonClass

/** One news item opened in full (NewsApi.fetchNewsDetails). */
@JsonClass(generateAdapter = true)
data class NewsDetailsResp(
    val title: String,
    val text: String,
)
