package app.ui.mappers

import app.payment.ui.ChannelViewModel

/**
 * A server error's reaction on a view model, by the code the result unwrapping gives each error
 * type: 26 timeout, 27 unknown error, 28 no network (22, 23 and 24 the same, as the full name
 * screen's load gives them).
 */
class ViewModelAction(private val viewModel: ChannelViewModel, private val code: Int) : () -> Unit {
    override fun invoke() = when (code) {
        22, 26 -> viewModel.onTimeout()
        23, 27 -> viewModel.onUnknownError()
        else -> viewModel.onNetworkUnavailable()
    }
}
