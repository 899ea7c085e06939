/*
 * Runs ObserveFlowAction on the owner's status repository on the IO dispatcher, passing readOnly
 * through, and returns what that action yields.
 */
package app.contractor.sync

import app.profile.usecase.ObserveFlowAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScheduleRefreshJob(
    private val owner: RequisiteViewModel,
    private val readOnly: Boolean,
) {
    suspend fun run() =
        withContext(
            Dispatchers.IO,
            ObserveFlowAction(
                owner.statusRepository,
                readOnly,
            ),
        )
}
