/*
 * Sets the given loading state, runs the bonus, referral and invitee loads concurrently, then
 * observes details and applies the loaded reducer.
 */
package app.referrals2

import kotlinx.coroutines.awaitAll
import app.context.ContextProvider
import kotlinx.coroutines.async
import org.orbitmvi.orbit.syntax.simple.reduce
import androidx.lifecycle.viewModelScope
import ru.selvotec.core.presentation.model.LoadingState

suspend fun InviteesViewModel.referralsLoading(
    context: ContextProvider,
    loadingState: LoadingState
) {
    context.reduce {
        // The cast throws if the current state is not a SupportState.
        SupportState.`copy$default`(it.state as SupportState, null, null, loadingState, 3)
    }

    // The three loads run concurrently and are all awaited before observing details.
    val firstJobs = listOf(
        viewModelScope.async { loadBonusesCoroutine() },
        viewModelScope.async { loadReferralsCoroutine() },
        viewModelScope.async { loadInvitesCoroutine() }
    )

    // If any load fails, awaitAll throws and the steps below are skipped.
    firstJobs.awaitAll()

    context.observeDetails()

    context.reduce(ReferralsState.loadedReducer)
}
