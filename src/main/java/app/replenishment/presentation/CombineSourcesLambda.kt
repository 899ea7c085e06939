/*
 * Shows Loading while state observation and the pending-profile check run together, then shows
 * Content once both finish.
 */
package app.replenishment.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal suspend fun ReplenishmentViewModel.CombineSourcesLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    syntax.postState(ReplenishmentState::Loading)
    // joinAll means Content is posted only after both jobs complete.
    listOf(
        viewModelScope.launch { ObserveStateLambda(syntax) },
        viewModelScope.launch { CheckPendingPaymentLambda() }
    ).joinAll()
    syntax.postState(ReplenishmentState::Content)
}
