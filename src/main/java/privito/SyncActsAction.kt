package privito

import app.orbit.IntentScope
import com.bumptech.glide.d_2

class SyncActsAction(
    private val viewModel: ActsViewModel,
) {

    suspend operator fun invoke(syntax: IntentScope) {
        // Refreshing is turned off only after loadActs returns. An exception thrown inside
        // loadActs would leave it on.
        d_2.M0(syntax, PriviToReducer.startRefreshing())
        // Passes true so that the load goes to the remote source.
        viewModel.loadActs(syntax, true)
        d_2.M0(syntax, PriviToReducer.stopRefreshing())
    }
}
