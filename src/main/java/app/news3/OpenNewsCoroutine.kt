package app.news3

import app.context.ContextProvider
import com.bumptech.glide.d_2
import news.NewsItem

/**
 * Looks up the target by id in the loaded items and navigates to its details.
 */
suspend fun ContextProvider.OpenNewsCoroutine(schedule: ScheduleViewModel, target: NewsItem) {
    val news = schedule.items?.firstOrNull { it.id == target.id }
    // Throws IllegalStateException when the items are null or no item has the target id.
    checkNotNull(news) { "News can not be null" }
    d_2.t0(this, NavigatedToNewsDetails(news.id))
}
