/*
 * Logs the main tax click analytics event first, then posts HomeTaxClickAction so the screen can
 * react to the click.
 */
package app.home.viewmodel

import app.context.ContextProvider
import com.bumptech.glide.d_2
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

class MainTaxClickLambda(
    private val owner: HomeViewModel,
) {
    suspend fun invoke(scope: ContextProvider) {
        owner.analyticsManager.logEvent(WorkerAnalyticsEvent.MAIN_TAX_CLICKED, null)
        scope.postSideEffect(HomeTaxClickAction)
    }
}
