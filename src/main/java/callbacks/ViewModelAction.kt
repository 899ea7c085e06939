package callbacks

import app.payment.ui.ChannelViewModel

/**
 * A server error's reaction on the statement templates' view model, as its loads number them in
 * threes (LoadStatementsEffect 4-6, LoadNextTemplatesPageEffect 8-10, LoadNextGroupsPageEffect
 * 12-14): the first of each three is the timeout, the second the unknown error, the third no network.
 */
class ViewModelAction(private val viewModel: ChannelViewModel, private val code: Int) : () -> Unit {
    override fun invoke() = when (code % 4) {
        0 -> viewModel.onTimeout()
        1 -> viewModel.onUnknownError()
        else -> viewModel.onNetworkUnavailable()
    }
}
