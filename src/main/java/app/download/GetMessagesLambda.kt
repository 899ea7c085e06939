/*
 * Loads one page of a ticket's messages, newest first through the "desc" sort, and wraps the
 * server's total count together with the mapped messages.
 */
package app.download

import app.model2.DataWrapper
import app.model2.MetaInfoWrapperModel

internal class GetMessagesLambda(
    private val repository: SupportFieldRepository?,
    private val ticketId: String,
    private val page: Long,
    private val pageSize: Long
) {
    suspend operator fun invoke(): app.model2.DataWrapper {
        val messages = repository!!.api.getMessages(ticketId, page, pageSize, "desc")
        // The mapped messages are collected into a Set, so equal models collapse into one entry
        // while the total is still the server's count.
        return DataWrapper(
            MetaInfoWrapperModel(
                messages.total,
                messages.items.map { repository.messageMapper.toMessageModel(it) }.toSet()
            )
        )
    }
}
