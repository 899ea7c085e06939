/* The Kotlin callers copy TicketDetailsState with named arguments, as a data class is copied. */
package app.chat

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel

/**
 * Each parameter defaults to the current value, so copy(isLoading = false) returns a state equal
 * to this one except for that flag. The body passes the values by position, so their order must
 * match TicketDetailsState's constructor. Swapping two neighbours of the same type, such as two
 * Booleans, would still compile but fill the wrong fields.
 */
fun TicketDetailsState.copy(
    ticket: TicketModel? = this.ticket,
    messages: Set<*>? = this.messages,
    sendingMessages: List<*>? = this.sendingMessages,
    newMessage: SendingMessage? = this.newMessage,
    totalMessageCount: Long? = this.totalMessageCount,
    isPageLoading: Boolean = this.isPageLoading,
    page: Long? = this.page,
    firstUnseenMessageId: String? = this.firstUnseenMessageId,
    isAttachmentDownloading: Boolean = this.isAttachmentDownloading,
    isOfferedToRate: Boolean = this.isOfferedToRate,
    isTicketUpdating: Boolean = this.isTicketUpdating,
    isLoading: Boolean = this.isLoading,
    isTicketClosing: Boolean = this.isTicketClosing,
    areMessagesLoading: Boolean = this.areMessagesLoading,
    welcomeText: String? = this.welcomeText,
    wasRateHandledOnRateOfferMessage: Boolean = this.wasRateHandledOnRateOfferMessage,
    attachments: List<*>? = this.attachments,
) = TicketDetailsState(ticket, messages, sendingMessages, newMessage, totalMessageCount, isPageLoading, page, firstUnseenMessageId, isAttachmentDownloading, isOfferedToRate, isTicketUpdating, isLoading, isTicketClosing, areMessagesLoading, welcomeText, wasRateHandledOnRateOfferMessage, attachments)
