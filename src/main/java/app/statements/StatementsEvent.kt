package app.statements

import app.payment.ui.ErrorEvent
import events.ScreenEvent
import ru.selvotec.core_utils.StringResource

/** The one-shot events of the statements screen, posted by the load handlers on a failure. */
sealed class StatementsEvent : ScreenEvent {
    /** No connection or no data: the empty state. */
    object ShowEmptyState : StatementsEvent()

    /** A timed-out request: the screen offers to repeat it. */
    object RetryAction : StatementsEvent()

    /** The service is unavailable for now (circuit breaker open). */
    object ShowRetry : StatementsEvent()

    /** The error shown before is cleared. */
    object ClearError : StatementsEvent()

    data class ShowErrorDialog(val error: ErrorEvent) : StatementsEvent()

    /** Field errors of the request, and the text shown when no field takes it. */
    data class ShowErrorText(val fields: List<*>, val text: StringResource) : StatementsEvent()
}
