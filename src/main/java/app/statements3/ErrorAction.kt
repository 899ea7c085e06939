package app.statements3

import app.payment.ui.ChannelViewModel

/**
 * A server error's notice on a statement screen's channel: [code] 26 the unknown error, 27 the
 * network's, any other the timeout's.
 */
class ErrorAction(private val viewModel: ChannelViewModel, private val code: Int) {
    operator fun invoke() = when (code) {
        26 -> viewModel.onUnknownError()
        27 -> viewModel.onNetworkUnavailable()
        else -> viewModel.onTimeout()
    }
}
