/*
 * Navigates back only while a submission is in progress; otherwise nothing is posted.
 */
package app.replenishment.presentation

import mvi.ActionCollector
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun ReplenishmentViewModel.showCloseMessageJob(collector: ActionCollector) {
    if (isSubmitting) {
        collector.postSideEffect(NavigatedBack.INSTANCE)
    }
}
