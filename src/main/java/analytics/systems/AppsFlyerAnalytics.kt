/*
 * Abstract EventHandler base tagged with the APPS_FLYER analytics system; subclasses supply the
 * handling.
 */
package analytics.systems

import app.analytics.AnalyticsSystemTag
import app.analytics.EventHandler
import ru.tinkoff.core.components.analytics2.AnalyticsSystem

@AnalyticsSystemTag(AnalyticsSystem.APPS_FLYER)
abstract class AppsFlyerAnalytics : EventHandler
