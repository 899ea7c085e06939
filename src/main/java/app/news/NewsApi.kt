/*
 * Declares the Retrofit endpoints for news. Two suspend calls fetch the news list and one item's
 * details, and a POST marks all news as read.
 */
package app.news

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.selvotec.core.data.entity.Item
import ru.selvotec.core.data.entity.Items
import ru.selvotec.feature_news.data.model.NewsDetailsResp
import ru.selvotec.feature_news.data.model.NewsResp

interface NewsApi {
    @GET("/taxi-news/v1/mobile/news")
    suspend fun fetchNews(): Items<NewsResp>
    @GET("/taxi-news/v1/mobile/news/{news_id}")
    suspend fun fetchNewsDetails(@Path("news_id") newsId: String): Item<NewsDetailsResp>

    /**
     * Returning Response<Unit> lets the caller check the HTTP status itself, where the other two
     * calls throw on a non-2xx reply.
     */
    @POST("/taxi-news/v1/mobile/news/mark_as_read")
    suspend fun markAllNewsRead(): Response<Unit>
}
