package app.replenishment.presentation

import mvi.ActionCollector

internal suspend fun ReplenishmentViewModel.showCloseMessageJob(collector: ActionCollector) {
    // NavigatedBack is sent only while a submit is in progress; otherwise the action is ignored.
    if (isSubmitting) {
        com.bumptech.glide.d_2.t0(collector, Action.NavigatedBack)
    }
}
