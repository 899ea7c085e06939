package app.analytics

import ru.tinkoff.core.components.analytics2.AnalyticsSystem

/**
 * Marks a tracker class with the analytics system it belongs to.
 */
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class AnalyticsSystemTag(val name: AnalyticsSystem)
