package app.companies

import app.context.ContextProvider
import ru.selvotec.feature_analytics.events.WorkerAnalyticsEvent

/**
 * Collector of the companies-screen entry: logs
 * [WorkerAnalyticsEvent.CHOOSE_COMPANY_SCREEN_SHOWN], moves the screen into its
 * loading state and loads the companies without access validation.
 */
class ScreenShownCollector(private val owner: CompaniesViewModel) {
    suspend fun collect(provider: ContextProvider) {
        owner.analytics.log(WorkerAnalyticsEvent.CHOOSE_COMPANY_SCREEN_SHOWN)
        // Loading is entered before the companies are fetched; the fetch skips access validation
        // on first show.
        ResultChecks.dispatch(provider, CompaniesReducer.startLoading)
        owner.handleCompaniesResult(provider, shouldValidateAccess = false)
    }
}
