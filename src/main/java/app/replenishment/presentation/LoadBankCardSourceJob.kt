/*
 * Loads the bank-card source by delegating to updateAmountLimits with the collector.
 */
package app.replenishment.presentation

import mvi.ActionCollector

internal suspend fun ReplenishmentViewModel.loadBankCardSourceJob(request: ActionCollector) {
    updateAmountLimits(request)
}
