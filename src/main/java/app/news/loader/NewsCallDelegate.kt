/*
 * Marks all news as read by calling the API held by the cache DAO.
 */
package app.news.loader

import app.config.CacheDao
import app.news.NewsApi

internal class NewsCallDelegate(
    private val repos: CacheDao<NewsApi>,
) {

    suspend fun markAllRead() = repos.api.markAllNewsRead()
}
