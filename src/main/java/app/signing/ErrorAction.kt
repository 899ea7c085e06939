package app.signing

import app.payment.ui.ChannelViewModel

/**
 * The statement screen's server error handler, as DocumentSignContinuation builds it: the view
 * model and the code of the error kind. Each of its calls passes three codes in a row, for a
 * timeout, an error the server knew no answer for and a network failure (7/8/9, 11/12/13,
 * 15/4/5, 16/17/18); StatementResultHandler passes 26/27/28 for an unknown error, a network
 * failure and a timeout; app.ui.mappers.ErrorAction numbers other callers' kinds.
 */
class ErrorAction(private val viewModel: ChannelViewModel, private val code: Int) : () -> Unit {
    override fun invoke() {
        when (code) {
            7, 11, 15, 16, 28 -> viewModel.onTimeout()
            9, 13, 5, 18, 27 -> viewModel.onNetworkUnavailable()
            else -> viewModel.onUnknownError()
        }
    }
}
