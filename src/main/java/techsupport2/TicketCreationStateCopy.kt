/* The Kotlin callers copy TicketCreationState with named arguments, as a data class is copied. */
package techsupport2

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel

fun TicketCreationState.copy(
    topic: TopicModel? = this.topic,
    message: String? = this.message,
    attachments: List<*>? = this.attachments,
    isSending: Boolean = this.isSending,
) = TicketCreationState(topic, message, attachments, isSending)
