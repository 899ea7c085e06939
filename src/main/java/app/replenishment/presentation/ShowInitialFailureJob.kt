/*
 * Posts a navigation to an info-message screen about the failed initial requests, built from
 * string resources.
 */
package app.replenishment.presentation

import infomessage.InfoMessageFactory
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import mvi.ActionCollector
import ru.selvotec.core_utils.StringResourceResolver as StringResolver
import taxi.caspiy.R

internal suspend fun ReplenishmentViewModel.showInitialFailureJob(collector: ActionCollector) {
    val info = InfoMessageFactory.create(
        title = StringResolver.fromNullableInt(R.string.replenishment_title),
        message = StringResolver.fromNullableInt(R.string.info_message_initial_requests_failure_message_title),
        details = StringResolver.fromNullableInt(R.string.info_message_initial_requests_failure_message_description)
    )
    // The second argument is true here, while the payment-failure path in submitReplenishmentJob
    // omits it.
    collector.postSideEffect(NavigatedToInfoMessage(info, true))
}
