package app.companies

import app.context.ContextProvider
import org.orbitmvi.orbit.syntax.simple.reduce
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

/**
 * Collector of the companies-screen entry: logs
 * [WorkerAnalyticsEvent.CHOOSE_COMPANY_SCREEN_SHOWN], moves the screen into its
 * loading state and loads the companies without access validation.
 */
class ScreenShownCollector(private val owner: CompaniesViewModel) {
    suspend fun collect(provider: ContextProvider) {
        owner.analytics.logEvent(WorkerAnalyticsEvent.CHOOSE_COMPANY_SCREEN_SHOWN, null)
        // Loading is entered before the companies are fetched; the fetch skips access validation
        // on first show.
        provider.reduce(CompaniesReducer.startLoading)
        owner.handleCompaniesResult(provider, shouldValidateAccess = false)
    }
}
