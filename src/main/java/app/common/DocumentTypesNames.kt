package app.common

import livedata.LiveState

/*
 * Names the document types view model (app.viewmodel.OrbitStateViewModel, ResultUnwrapper.kt) calls.
 */

/** The company shown in the document types' toolbar: the state's first value. */
typealias ScreenContent = app.payment.ui.CompanyInfo

/** The server's title and message of a failed request, as the error dialog shows them. */
typealias ErrorMessage = app.payment.ui.ErrorEvent

/**
 * The progress of the document types' load as a whole, cleared once the counters and settings are in;
 * no screen of the tree observes it.
 */
val GlobalProgress = LiveState(false)
