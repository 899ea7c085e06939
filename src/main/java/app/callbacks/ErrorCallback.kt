package app.callbacks

import app.payment.ui.ChannelViewModel

/**
 * Tells the screen of an HTTP failure: [kind] 14 for a network failure, 12 for a timeout, 13 for an
 * error the server knew no answer for.
 */
class ErrorCallback(private val viewModel: ChannelViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = when (kind) {
        12 -> viewModel.onTimeout()
        13 -> viewModel.onUnknownError()
        else -> viewModel.onNetworkUnavailable()
    }
}
