package app.analytics

import kotlin.time.TimeSource
import ui.ApiModule

/**
 * The analytics kit's sampling of events (AnalyticsManager, EventRouter): a rate from 0 to 100 for
 * each sampled tracker class, and the rule of the events that sampling drops.
 */
class EventSampler(
    @JvmField val counts: Map<Class<*>, Int>,
    @JvmField val rule: EventFilter,
    @JvmField val clock: TimeSource,
)

/** The events a sampling rule covers: every event, or all but the excluded names. */
fun interface EventFilter {
    fun matches(event: Event): Boolean

    companion object {
        @JvmField
        val ALL = EventFilter { true }

        fun excluding(excluded: Set<Any>) = EventFilter { it.name !in excluded }

        fun allOf(filters: List<EventFilter>) = EventFilter { event -> filters.all { it.matches(event) } }
    }
}

/**
 * The mode for Statist trackers and for the other systems' trackers: 0 takes every event or value,
 * any other mode only those of version 1 or higher.
 */
class SystemModes(
    @JvmField val statist: ApiModule = ApiModule(0),
    @JvmField val other: ApiModule = ApiModule(0),
)

/**
 * How AnalyticsManager.track shapes a value: legacy for version 0 (mode 0, the Statist alias
 * fields), statist for Statist trackers from version 1 (mode 1, as given), other for the other
 * trackers from version 1 (mode 2, the project, value, category and schema fields).
 */
class ValueFormats(
    @JvmField val legacy: ApiModule = ApiModule(0),
    @JvmField val statist: ApiModule = ApiModule(1),
    @JvmField val other: ApiModule = ApiModule(2),
)

/**
 * How EventRouter rewrites an event's params for a tracker (the modes of its switch): Statist
 * events take the Statist alias names (1), the other systems' version 1 events rename "project"
 * (4), their generated version 2 events carry the project and codegen version (3), and events of
 * no version pass as they are (2).
 */
class EventRoutes(
    @JvmField val statistV1: ApiModule = ApiModule(1),
    @JvmField val statistV2: ApiModule = ApiModule(1),
    @JvmField val otherV1: ApiModule = ApiModule(4),
    @JvmField val otherV2: ApiModule = ApiModule(3),
    @JvmField val fallback: ApiModule = ApiModule(2),
)
