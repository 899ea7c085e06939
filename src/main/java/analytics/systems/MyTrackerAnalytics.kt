/*
 * Abstract EventHandler base tagged with the MY_TRACKER analytics system; subclasses supply the
 * handling.
 */
package analytics.systems

import app.analytics.AnalyticsSystemTag
import app.analytics.EventHandler
import ru.tinkoff.core.components.analytics2.AnalyticsSystem

@AnalyticsSystemTag(AnalyticsSystem.MY_TRACKER)
abstract class MyTrackerAnalytics : EventHandler
