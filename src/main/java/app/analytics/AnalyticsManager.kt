/*
 * Delivers each tracked key and value to every registered tracker, shaped for the analytics system
 * named by the tracker class's first AnalyticsSystemTag. For each tracker, track reads that tag
 * and picks a filter from systemRouting, and a filter mode other than 0 lets only versioned map
 * values through. The tag and the value's "__version" then pick one of three formats from
 * aliasResolver, which turns the value into a name and payload pair that setter.apply hands to the
 * tracker. The constructor checks that sampling rates lie in 0..100 and builds the EventSampler
 * from those rates, a filter and a monotonic clock.
 */
package app.analytics

import kotlin.jvm.internal.Reflection
import ru.tinkoff.core.components.analytics2.AnalyticsSystem
import kotlin.time.TimeSource
import ui.ApiModule

/**
 * Hands tracked values to the registered trackers, shaping each value for the
 * analytics system the tracker is tagged with.
 */
class AnalyticsManager {
    @JvmField val sink: EventMarker
    @JvmField val clock: TimeSource
    @JvmField val serializer: EventSampler
    @JvmField val cache: HashMap<Any, Any>
    @JvmField val idProvider: SystemModes
    /**
     * Holds three formats, statist, other and legacy; track reads only their mode.
     */
    @JvmField val aliasResolver: ValueFormats
    /**
     * Holds a statist filter for STATIST-tagged trackers and an other filter shared by every other
     * tracker; track reads only their mode.
     */
    @JvmField val systemRouting: SystemModes
    @JvmField val routes: EventRoutes
    @JvmField val pendingTrackers: LinkedHashSet<EventHandler>
    /**
     * Walked in insertion order by track, and being a set it keeps only one entry for an equal
     * tracker.
     */
    @JvmField val trackers: LinkedHashSet<EventTracker>

    init {
        val defaultSink = object : EventMarker {}
        val defaultClock = TimeSource.Monotonic
        val rates = LinkedHashMap<Class<*>, Int>()
        val excluded = HashSet<Any>()
        for ((trackerClass, rate) in rates) {
            // The accepted range is inclusive at both ends, so a rate of 100 passes while -1 or
            // 101 throws IllegalArgumentException.
            if (rate < 0 || rate >= 101) {
                val message = "Tracker $trackerClass, rate should be in range [0, 100]"
                throw IllegalArgumentException(message)
            }
        }
        val filter: EventFilter
        // With no exclusions the filter is ALL alone; otherwise ALL and a filter built from the
        // excluded set are joined through allOf.
        if (!excluded.isEmpty()) {
            val filters = listOf(EventFilter.ALL, EventFilter.excluding(excluded))
            filter = EventFilter.allOf(filters)
        } else {
            filter = EventFilter.ALL
        }
        val serializerClock = TimeSource.Monotonic
        val serializerValue = EventSampler(rates, filter, serializerClock)
        sink = defaultSink
        clock = defaultClock
        serializer = serializerValue
        cache = HashMap()
        idProvider = SystemModes()
        aliasResolver = ValueFormats()
        systemRouting = SystemModes()
        routes = EventRoutes()
        pendingTrackers = LinkedHashSet<EventHandler>()
        trackers = LinkedHashSet<EventTracker>()
        LinkedHashSet<Any>()
        LinkedHashSet<Any>()
        LinkedHashSet<Any>()
    }

    fun track(key: String, value: Any, setter: ParamSetter) {
        for (tracker in trackers) {
            // Only the first AnalyticsSystemTag on the runtime class counts, and an untagged
            // tracker yields a null system, which is treated as non-statist.
            val trackerClass = Reflection.getOrCreateKotlinClass(tracker.javaClass)
            val routing = systemRouting
            var firstTag: Any? = null
            val annotations = (trackerClass.annotations as Iterable<*>).iterator()
            while (annotations.hasNext()) {
                val annotation = annotations.next()
                if (annotation is AnalyticsSystemTag) {
                    firstTag = annotation
                    break
                }
            }
            val taggedSystem = (firstTag as AnalyticsSystemTag?)?.name
            // Statist trackers have their own filter, all other trackers share one
            val filter = if (taggedSystem == AnalyticsSystem.STATIST) routing.statist else routing.other
            // Mode 0 admits any value; any other mode skips this tracker unless the value is a map
            // whose "__version" is at least 1, so a String or a map with version 0 is not
            // delivered, and a non-Int version throws ClassCastException.
            when (filter.mode) {
                0 -> {}
                else -> {
                    if (value !is Map<*, *>) {
                        continue
                    }
                    if (!value.containsKey("__version")) {
                        continue
                    }
                    if ((value["__version"] as Int) < 1) {
                        continue
                    }
                }
            }
            val trackerKClass = Reflection.getOrCreateKotlinClass(tracker.javaClass)
            val aliases = aliasResolver
            val isMap = value is Map<*, *>
            // Version stays 0 for non-map values and for maps without "__version".
            var version = 0
            if (isMap) {
                val map = value as Map<*, *>
                if (map.containsKey("__version")) {
                    version = map["__version"] as Int
                }
            }
            var secondTag: Any? = null
            val trackerAnnotations = (trackerKClass.annotations as Iterable<*>).iterator()
            while (trackerAnnotations.hasNext()) {
                val annotation = trackerAnnotations.next()
                if (annotation is AnalyticsSystemTag) {
                    secondTag = annotation
                    break
                }
            }
            val system = (secondTag as AnalyticsSystemTag?)?.name
            val statist = AnalyticsSystem.STATIST
            // Version 1 or more picks the statist or other format by tag, and any lower version
            // uses legacy whatever the tag, so a STATIST tracker sent version 0 gets the legacy
            // format.
            val mapping = if (system == statist && version >= 1) {
                aliases.statist
            } else if (system != statist && version >= 1) {
                aliases.other
            } else {
                aliases.legacy
            }
            // Mode 0 sends a map under "__alias_statist_name", falling back to key, with
            // "__alias_statist_value", which must be present or requireNotNull throws
            // IllegalArgumentException; mode 1 passes key and value unchanged.
            val pair = when (mapping.mode) {
                0 -> {
                    if (isMap) {
                        val map = value as Map<*, *>
                        val alias = (map["__alias_statist_name"] ?: key) as String
                        val aliasValue = requireNotNull(map["__alias_statist_value"])
                        Pair(alias, aliasValue)
                    } else {
                        Pair(key, value)
                    }
                }
                1 -> Pair(key, value)
                else -> {
                    // A map value becomes a fresh map of four entries, and a missing "__project",
                    // "__alias_statist_value", "__category" or "__schema" throws; a non-map value
                    // passes through unchanged.
                    if (isMap) {
                        val params = LinkedHashMap<String, Any>()
                        val map = value as Map<*, *>
                        params["_project"] = requireNotNull(map["__project"])
                        params["_value"] = requireNotNull(map["__alias_statist_value"])
                        params["_category"] = requireNotNull(map["__category"])
                        params["_schema"] = requireNotNull(map["__schema"])
                        Pair(key, params)
                    } else {
                        Pair(key, value)
                    }
                }
            }
            // The first element is a String in every branch, either the key or the alias cast
            // above.
            setter.apply(tracker, pair.first as String, pair.second)
        }
    }
}
