/*
 * Fetches the news list and maps each item into a NewsModel. The model keeps the item's id, title
 * and read flag, and its date parsed as a ZonedDateTime.
 */
package app.news.loader

import app.config.CacheDao
import app.news.NewsApi
import app.news2.NewsModel
import java.time.ZonedDateTime

internal class NewsListLoader(
    private val repos: CacheDao<NewsApi>,
) {

    /**
     * Returns null when the response has no items; a date string that ZonedDateTime cannot parse
     * throws.
     */
    suspend fun load(): List<NewsModel>? = repos.api
        .fetchNews()
        .items
        ?.map { NewsModel(it.id, it.title, ZonedDateTime.parse(it.date), it.isRead) }
}
