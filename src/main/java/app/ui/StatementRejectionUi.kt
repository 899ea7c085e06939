package app.ui

import counters.ListCounters

/** The number of statements awaiting the user's approval (ListCounters), as StatementResultCoroutine lowers it. */
object StatementsCounter {
    val counter get() = ListCounters.totalCount
}

/** An error dialog's title and text (ShowErrorDialogEvent). */
typealias ErrorDialogModel = app.payment.ui.ErrorEvent
