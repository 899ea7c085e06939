package app.payment.ui

/*
 * The screen events of a failed company settings request under the names the document types view
 * model (app.viewmodel.OrbitStateViewModel, ResultUnwrapper.kt) gives them; each stands where the same
 * view model's other loads (UnwrapResult, UnwrapReloadResult, UnwrapRefreshResult) post these events.
 */

/** The server's title and message in a dialog. */
typealias MessageErrorEvent = events.ShowErrorDialogEvent

/** An error body with no fields, title or message: the shown error is cleared. */
typealias EmptyErrorEvent = events.ClearErrorEvent

/** The circuit breaker is open: the retry message. */
typealias UnknownErrorEvent = events.ShowRetryEvent
