/*
 * Marks as read only the item whose id equals newsId and keeps the rest unchanged and in order,
 * then re-collects the schedule flow; null items stay null.
 */
package app.news3

import app.context.ContextProvider
import app.news2.NewsModel
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

suspend fun ContextProvider.MarkReadCoroutine(schedule: ScheduleViewModel, newsId: String) {
    schedule.items = schedule.items?.map { if ((it as NewsModel).id == newsId) NewsModel.markAsRead(it) else it }
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> ScheduleViewModel.collectFlow(schedule, this, continuation) }
}
