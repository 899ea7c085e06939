/*
 * Runs three loaders at once, then starts the failure flow if too little data arrived.
 */
package app.replenishment.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import app.startup3.AcquiringRepository

internal suspend fun ReplenishmentViewModel.CollectStateLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    syntax.prepareState()
    syntax.postState(ReplenishmentState::Loading)
    // joinAll waits for all three jobs, so the check below sees their results.
    listOf(
        viewModelScope.launch { InitialLoadLambda(syntax) },
        viewModelScope.launch { RefreshLambda(syntax) },
        viewModelScope.launch { ReloadLambda(syntax) }
    ).joinAll()

    // Nothing usable was loaded: switch the screen to its error state
    if (isLoading == null || limits == null && (replenishContext.repository as AcquiringRepository).holder.acquiring == null) {
        // Reached when isLoading is null, or when limits and acquiring are both null, because &&
        // binds before ||; null limits with acquiring set skips this.
        intent { showInitialFailureJob(this) }
    }

    // Content is posted after the check whether or not the failure flow was started.
    syntax.postState(ReplenishmentState::Content)
}
