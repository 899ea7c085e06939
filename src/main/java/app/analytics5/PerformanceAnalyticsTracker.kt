package app.analytics5

import ru.selvotec.analytics.PerformanceAnalytics
import timber.log.Timber

/**
 * Performance analytics of app launches: the app type and the selected company are kept as
 * attributes and each launch event is logged with them. A plain stand-in for the performance
 * monitoring SDK, which is not served (see the README).
 */
class PerformanceAnalyticsTracker {

    val attributes = LinkedHashMap<String, String>()

    val events = ArrayList<String>()

    internal fun appType(type: PerformanceAnalytics.AppType) {
        attributes["app_type"] = type.name.lowercase()
    }

    fun companyId(companyId: String) {
        attributes["company_id"] = companyId
    }

    fun Launch_firstStart() = track("Launch_firstStart")

    fun Launch_sessionStart() = track("Launch_sessionStart")

    private fun track(event: String) {
        events.add(event)
        Timber.d("performance event %s %s", event, attributes)
    }
}
