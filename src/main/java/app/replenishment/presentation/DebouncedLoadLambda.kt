/*
 * Cancels the fee request on every events emission and fetches limits once emissions pause for 300
 * ms.
 */
package app.replenishment.presentation

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

@OptIn(FlowPreview::class)
internal suspend fun ReplenishmentViewModel.DebouncedLoadLambda(
    syntax: SimpleSyntax<ReplenishmentState, ReplenishmentEvent>
) {
    // Emissions at 0, 100 and 250 ms give three cancels and one fetchLimits near 550 ms; collect
    // suspends until events completes.
    events
        .onEach { cancelFeeRequest() }
        .debounce(300L)
        .onEach { syntax.fetchLimits() }
        .collect()
}
