package app.ui.mappers

import app.payment.ui.ChannelViewModel

/**
 * A server error's handler as the result handlers build it: the view model and the code of the
 * error kind, which picks the event the screen gets (the codes are those the callers pass for a
 * network failure, a timeout and an error the server knew no answer for).
 */
class ErrorAction(private val viewModel: ChannelViewModel, private val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            6, 9, 10, 16, 20 -> viewModel.onNetworkUnavailable()
            7, 11, 14, 18 -> viewModel.onTimeout()
            else -> viewModel.onUnknownError()
        }
    }
}
