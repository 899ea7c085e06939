/*
 * Fetches details for the news id given at construction and pairs that id with the returned text
 * in a NewsDetailsModel.
 */
package app.news.loader

import app.config.CacheDao
import app.news.NewsApi
import app.news2.NewsDetailsModel

internal class NewsDetailsLoader(
    private val repos: CacheDao<NewsApi>,
    private val newsId: String,
) {

    suspend fun load(): NewsDetailsModel {
        val resp = repos.api.fetchNewsDetails(newsId).item
        return NewsDetailsModel(newsId, resp.text)
    }
}
