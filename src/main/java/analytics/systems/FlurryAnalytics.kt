/*
 * Abstract EventHandler and EventTracker base tagged FLURRY; concrete subclasses must implement
 * both contracts.
 */
package analytics.systems

import app.analytics.AnalyticsSystemTag
import app.analytics.EventHandler
import app.analytics.EventTracker
import ru.tinkoff.core.components.analytics2.AnalyticsSystem

@AnalyticsSystemTag(AnalyticsSystem.FLURRY)
abstract class FlurryAnalytics : EventHandler, EventTracker
