/*
 * Names the two statuses a chat message can have: sent or viewed.
 */
package ru.sollazo.feature_technical_support.tickets.presentation.details.domain

enum class MessageStatus {
    SENT, VIEWED
}
