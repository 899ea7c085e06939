/*
 * Enumerates six placements a message or attachment row can take: standalone, or top, middle or
 * bottom of a group.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model

enum class MessagePart {
    STANDALONE_MESSAGE,
    STANDALONE_ATTACHMENT,
    TOP_MESSAGE,
    TOP_ATTACHMENT,
    MIDDLE_ATTACHMENT,
    BOTTOM_ATTACHMENT
}
