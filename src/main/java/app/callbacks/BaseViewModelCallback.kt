package app.callbacks

/** The server error notices of StatementResultCoroutine's approval branch (28, 29). */
typealias BaseViewModelCallback = app.statements3.StatementsViewModelCallback
