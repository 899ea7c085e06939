package app.retry

import events.ScreenEvent
import org.orbitmvi.orbit.syntax.simple.intent

/** The payslips screen's state as the page load reads it; count is the last loaded page. */
internal typealias BalanceStore = PayslipsState

internal val PayslipsState.count: Int? get() = page

/** The load's last step: every loading flag of the screen is cleared. */
internal object SyncStepSpec {
    val Complete = PayslipsReducer.RESET

    /** The payslip download's first and last steps: its loading flag on, then off. */
    val Start = PayslipsReducer.START_LOADING
    val Finish = PayslipsReducer.STOP_LOADING

    /** A refresh's first step: the list emptied, back to the first page, refreshing on. */
    val Initial = PayslipsReducer.CLEAR_PAYSLIPS
}

internal fun RetryViewModel.onError(event: ScreenEvent) = showError(event)

/** The payslip was handed to the system's download manager (the download's side effect). */
internal object PayslipDownloaded

/**
 * Storage access was granted (payslips2.handleStoragePermissions, after the Idle effect of a
 * download asked for below Android 10): the selected payslip's download starts.
 */
internal fun RetryViewModel.onStoragePermissionGranted() {
    intent(true, ResultHandlerLambda(this))
}
