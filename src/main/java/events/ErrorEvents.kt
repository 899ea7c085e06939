package events

import app.payment.ui.ErrorEvent
import ru.selvotec.core_utils.StringResource

/** Clears the error the screen shows. */
object ClearErrorEvent : ScreenEvent

/** Shows the state for a missing connection or empty data. */
object ShowEmptyStateEvent : ScreenEvent

/** Shows the retry (service temporarily unavailable) message. */
object ShowRetryEvent : ScreenEvent

/** The server error notice: the base screens' handlers show R.string.error_server for it (ChannelViewModel.onUnknownError sends it). */
object BackEvent : ScreenEvent

/** The toolbar's back or close was clicked: the screen pops itself from the back stack. */
object NavigateBackEvent : ScreenEvent

/** Shows a server error in a dialog. */
data class ShowErrorDialogEvent(@JvmField val error: ErrorEvent) : ScreenEvent

/** Marks the named input fields with their errors; [resource] is shown when no field takes it. */
data class ShowErrorTextEvent(@JvmField val fields: List<*>, @JvmField val resource: StringResource) : ScreenEvent

/** Tells that the server knew no answer for the request. */
object ShowUnknownErrorEvent : ScreenEvent

/** Tells that this app version is no longer served. */
object VersionUnsupportedEvent : ScreenEvent

/** Tells that the request failed on the network. */
object ShowNetworkErrorEvent : ScreenEvent

/** Tells that the request timed out. */
object ShowTimeoutErrorEvent : ScreenEvent

/** Tells that the server failed with an internal error. */
object ShowServerInternalErrorEvent : ScreenEvent
