/*
 * Starts the home load in every case, and starts the acts and orders loads only when the settings
 * menu has those entries. Each load runs in its own launched job, and all three use the same
 * forceRefresh flag.
 */
package app.companies.sync

import app.coroutines.LaunchedJob
import kotlinx.coroutines.CoroutineScope as WorkScope
import app.domain.selection.CompanySettingsModel
import menu2.ActsDestination
import menu2.OrdersDestination
import app.resources.CoroutineLaunchers
import formatting.AmountFormatter

suspend fun WorkScope.SyncAllCoroutine(holder: CompanySettingsModel, repo: HomeViewModel, forceRefresh: Boolean) {
    val refreshJob: LaunchedJob = CoroutineLaunchers.launch(this) { LoadHomeCoroutine(repo, forceRefresh) }
    val actsJob: LaunchedJob? = if (holder.menu.any { it.type == ActsDestination.ACTS }) {
        CoroutineLaunchers.launch(this) { LoadActsCoroutine(repo, forceRefresh) }
    } else null
    val ordersJob: LaunchedJob? = if (holder.menu.any { it.type == OrdersDestination.ORDERS }) {
        CoroutineLaunchers.launch(this) { LoadOrdersCoroutine(repo, forceRefresh) }
    } else null
    // listOfNotNull drops the jobs that were skipped, so only the loads that actually started are
    // passed to awaitAll.
    AmountFormatter.awaitAll(listOfNotNull(refreshJob, actsJob, ordersJob))
}
