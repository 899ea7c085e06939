package app.errorevents

/*
 * The screen events of a failed request under the names the full name screen's load
 * (app.injection.ResultUnwrapCoroutine) gives them; each stands where the save of the same screen
 * (UnwrapResultHandler) and the document types' load (UnwrapResult) post these events.
 */

/** The server's title and message in a dialog. */
typealias MessageErrorEvent = events.ShowErrorDialogEvent

/** An error body with no fields, title or message: the shown error is cleared. */
typealias UnknownErrorEvent = events.ClearErrorEvent

/** The circuit breaker is open: the retry message. */
typealias UnauthorizedEvent = events.ShowRetryEvent
