/*
 * Sends the current application's receipt URL as ShownReceipt, failing when none exists.
 */
package app.appdetails

import app.context.ContextProvider

internal suspend fun ContextProvider.shareReceipt(viewModel: ApplicationDetailsViewModel) {
    sendEvent(
        ShownReceipt(
            checkNotNull(viewModel.application.receipt?.url) { "Receipt cannot be null" }
        )
    )
}
