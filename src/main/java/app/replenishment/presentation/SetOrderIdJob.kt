/*
 * Stores the given user name and republishes the current state.
 */
package app.replenishment.presentation

import mvi.ActionCollector

internal suspend fun ReplenishmentViewModel.setOrderIdJob(userName: String, collector: ActionCollector) {
    this.userName = userName
    postState(collector)
}
