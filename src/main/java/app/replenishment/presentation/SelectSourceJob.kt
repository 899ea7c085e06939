/*
 * Switches the active replenishment source by clearing limits and amount state and cancelling
 * pending dialog and result jobs. It then either relaunches source loading for a balance or
 * refreshes state for a bank card.
 */
package app.replenishment.presentation

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import mvi.ActionCollector
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource
import ru.selvotec.feature_replenishment_impl.domain.model.ReplenishmentSource as ReplenishmentSourceResult

internal suspend fun ReplenishmentViewModel.selectSourceJob(source: ReplenishmentSourceResult, collector: ActionCollector) {
    replenishmentSource = source
    limits = null
    validAmount = null
    amountError = null
    dialogRouter?.cancel()
    dialogRouter = null
    resultRouter?.cancel()

    when (source) {
        is ReplenishmentSource.Balance -> {
            // Launched in viewModelScope and stored, so a later selection can cancel it.
            resultRouter = this.viewModelScope.launch {
                loadAllSourcesJob(this@selectSourceJob, collector, collector)
            }
        }

        is ReplenishmentSource.BankCard -> {
            refreshState(collector)
        }
    }
}
