package app.dialogs

/** A server error's title and message, as its dialog shows them. */
typealias MessageData = app.payment.ui.ErrorEvent
