/*
 * Loads the balance source by delegating to the view model's loadLimits.
 */
package app.replenishment.presentation

import mvi.ActionCollector

internal suspend fun ReplenishmentViewModel.loadBalanceSourceJob(request: ActionCollector) {
    loadLimits(request)
}
