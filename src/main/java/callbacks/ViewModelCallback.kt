package callbacks

import app.home.viewmodel.ApplicationsViewModel
import app.payment.ui.ChannelViewModel
import app.screen.lambdas.HomeResultHandler
import app.screen.lambdas.WithdrawalSourcesViewModel
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * The home rows' no-argument view-model calls under the name DispatchLambda 0/1 gives them: 13 the taxi
 * system banner's close icon (HomeResultHandler: the banners marked viewed, the banner leaves the list), 15 the work home balance card's payout,
 * 16 the work home's taxes row.
 */
class ViewModelCallback(private val kind: Int, private val viewModel: ChannelViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (viewModel as WithdrawalSourcesViewModel).intent { HomeResultHandler(viewModel)(this) }
            15 -> (viewModel as ApplicationsViewModel).onPayoutClicked()
            else -> (viewModel as ApplicationsViewModel).onMainTaxClicked()
        }
    }
}
