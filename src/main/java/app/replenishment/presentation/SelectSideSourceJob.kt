/*
 * Posts a navigation to the sources screen when the SOURCE side is selected; any other side does
 * nothing.
 */
package app.replenishment.presentation

import app.startup3.AcquiringRepository
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import mvi.ActionCollector
import ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model.ReplenishmentSideItem

internal suspend fun ReplenishmentViewModel.selectSideSourceJob(side: ReplenishmentSideItem.Side, collector: ActionCollector) {
    if (side == ReplenishmentSideItem.Side.SOURCE) {
        // The cast throws if the repository is not an AcquiringRepository; the flag is true when
        // an acquiring value is held.
        val isAT = (replenishContext.repository as AcquiringRepository).holder.acquiring != null

        collector.postSideEffect(NavigatedToReplenishmentSources(
                balance.id,
                isAT,
            )
        )
    }
}
