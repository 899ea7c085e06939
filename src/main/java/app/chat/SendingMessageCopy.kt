/* The Kotlin callers copy SendingMessage with named arguments, as a data class is copied. */
package app.chat

import java.time.ZonedDateTime

fun SendingMessage.copy(
    id: String? = this.id,
    content: String? = this.content,
    attachment: SendingMessageAttachment? = this.attachment,
    state: TicketState? = this.state,
    dateTime: ZonedDateTime? = this.dateTime,
) = SendingMessage(id, content, attachment, state, dateTime)
