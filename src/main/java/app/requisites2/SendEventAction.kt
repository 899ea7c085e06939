package app.requisites2

import app.payment.ui.ChannelViewModel

/**
 * A server error's screen event, picked by code: 0 timeout, 1 unknown error, 2 no network
 * (the requisites pop-up's error handling).
 */
class SendEventAction(private val viewModel: ChannelViewModel, private val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            0 -> viewModel.onTimeout()
            1 -> viewModel.onUnknownError()
            else -> viewModel.onNetworkUnavailable()
        }
    }
}
