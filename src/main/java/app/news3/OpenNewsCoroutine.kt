/*
 * Posts navigation to the details of the loaded item whose id matches the target, and throws
 * IllegalStateException when items are null or no id matches.
 */
package app.news3

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import news.NewsItem
import app.news2.NewsModel

suspend fun ContextProvider.OpenNewsCoroutine(schedule: ScheduleViewModel, target: NewsItem) {
    val news = schedule.items?.firstOrNull { (it as NewsModel).id == target.id }
    checkNotNull(news) { "News can not be null" }
    this.postSideEffect(NavigatedToNewsDetails((news as NewsModel).id))
}
