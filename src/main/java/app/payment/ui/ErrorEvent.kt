package app.payment.ui

import ru.selvotec.core.presentation.ErrorEvent.Action
import ru.selvotec.core.presentation.ErrorEvent.DisplayType

/**
 * The title and the display type are left out of equality, so two popups that differ only in title
 * count as equal.
 */
class ErrorEvent(
    @JvmField val title: String,
    @JvmField val message: Any,
    @JvmField val action: Action = Action.Nothing,
    val type: DisplayType = DisplayType.Popup,
) {
    /** No action given (null) is no action at all, as the document details' intents build their dialogs. */
    constructor(title: String, message: Any, action: Action?) : this(title, message, action ?: Action.Nothing)

    // Equality only looks at the action and the message
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ErrorEvent
        if (action != other.action) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Hashes only the action, which stays consistent with equals because equal events always have
     * equal actions.
     */
    override fun hashCode(): Int {
        return action.hashCode()
    }
}
