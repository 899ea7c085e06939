/*
 * Logs the self-employment confirm analytics event, then runs ExecuteResultHandler on the same
 * view model and suspends until it returns.
 */
package app.presentation

import com.bumptech.glide.d_2
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

class ConfirmClickHandler(
    private val viewModel: ResultViewModel,
) {
    suspend operator fun invoke() {
        viewModel.analyticsManager.logEvent(
            WorkerAnalyticsEvent.SELF_EMPLOYMENT_CONFIRM_BUTTON_CLICKED, null
        )
        ExecuteResultHandler(viewModel).invoke()
    }
}
