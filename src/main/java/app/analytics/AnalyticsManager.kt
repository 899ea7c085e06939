package app.analytics

import kotlin.jvm.internal.Reflection
import ru.tinkoff.core.components.analytics2.AnalyticsSystem
import se.r_2
import app.dispatch2.s_2

/**
 * Hands tracked values to the registered trackers, shaping each value for the
 * analytics system the tracker is tagged with.
 */
class AnalyticsManager {
    @JvmField val sink: EventMarker
    @JvmField val clock: r_2
    @JvmField val serializer: db.a_2
    @JvmField val cache: wb0.c_2
    @JvmField val idProvider: w70.c_2
    @JvmField val aliasResolver: db.a_2
    @JvmField val systemRouting: s_2
    @JvmField val pendingTrackers: LinkedHashSet<Any>
    @JvmField val trackers: LinkedHashSet<EventTracker>

    init {
        val defaultSink = mb.d_2(0)
        val defaultClock = r_2()
        val rates = LinkedHashMap<Class<*>, Int>()
        val excluded = HashSet<Any>()
        for ((trackerClass, rate) in rates) {
            // Each rate must be a percentage from 0 to 100 inclusive. A value of 101 or a negative
            // value fails construction.
            if (rate < 0 || rate >= 101) {
                val message = unnamed.c_2.g("Tracker ", trackerClass, ", rate should be in range [0, 100]").toString()
                throw IllegalArgumentException(message)
            }
        }
        val filter: mb0.b_2
        // With no exclusions the plain filter is used. Otherwise it is combined with a filter
        // built from the excluded set.
        if (!excluded.isEmpty()) {
            val filters = s7.f_2.B(mb0.c_2(), mb0.a_2(excluded))
            filter = mb0.a_2(filters)
        } else {
            filter = mb0.c_2()
        }
        val serializerClock = r_2()
        val serializerValue = db.a_2()
        serializerValue.a = rates
        serializerValue.b = filter
        serializerValue.c = serializerClock
        sink = defaultSink
        clock = defaultClock
        serializer = serializerValue
        cache = wb0.c_2(9)
        idProvider = w70.c_2()
        aliasResolver = db.a_2(24)
        systemRouting = s_2(3)
        pendingTrackers = LinkedHashSet<Any>()
        trackers = LinkedHashSet<EventTracker>()
        LinkedHashSet<Any>()
        LinkedHashSet<Any>()
        LinkedHashSet<Any>()
    }

    fun track(key: String, value: Any, setter: ParamSetter) {
        for (tracker in trackers) {
            val trackerClass = Reflection.getOrCreateKotlinClass(tracker.javaClass)
            val routing = systemRouting
            var firstTag: Any? = null
            val annotations = (trackerClass.d() as Iterable<*>).iterator()
            while (annotations.hasNext()) {
                val annotation = annotations.next()
                if (annotation is AnalyticsSystemTag) {
                    firstTag = annotation
                    break
                }
            }
            val taggedSystem = (firstTag as AnalyticsSystemTag?)?.name
            // Statist trackers have their own filter, all other trackers share one
            val filter = if (taggedSystem == AnalyticsSystem.STATIST) routing.a else routing.b
            // A routing value of 0 lets every value through. Any other value skips the tracker
            // unless the value is a map carrying "__version" of at least 1.
            when ((filter as c8.r_2).a) {
                0 -> {}
                else -> {
                    if (value !is Map<*, *>) {
                        continue
                    }
                    if (!value.containsKey("__version")) {
                        continue
                    }
                    // "__version" is cast to Int, so a map with a non-Int version throws here
                    // instead of being skipped.
                    if ((value["__version"] as Int) < 1) {
                        continue
                    }
                }
            }
            val trackerKClass = Reflection.getOrCreateKotlinClass(tracker.javaClass)
            val aliases = aliasResolver
            val isMap = value is Map<*, *>
            // Non-map values and maps without "__version" count as version 0.
            var version = 0
            if (isMap) {
                val map = value as Map<*, *>
                if (map.containsKey("__version")) {
                    version = map["__version"] as Int
                }
            }
            var secondTag: Any? = null
            val trackerAnnotations = (trackerKClass.d() as Iterable<*>).iterator()
            while (trackerAnnotations.hasNext()) {
                val annotation = trackerAnnotations.next()
                if (annotation is AnalyticsSystemTag) {
                    secondTag = annotation
                    break
                }
            }
            val system = (secondTag as AnalyticsSystemTag?)?.name
            val statist = AnalyticsSystem.STATIST
            // The format is chosen from the tracker's system and the version. For example, a
            // Statist tracker with version 1 uses b, a non-Statist tracker with version 1 uses c,
            // and anything with version 0 uses a.
            val mapping = if (system == statist && version >= 1) {
                aliases.b
            } else if (system != statist && version >= 1) {
                aliases.c
            } else {
                aliases.a
            }
            val pair = when ((mapping as c8.r_2).a) {
                0 -> {
                    if (isMap) {
                        val map = value as Map<*, *>
                        // When "__alias_statist_name" is absent, the event key is used as the
                        // name. "__alias_statist_value" is required, and requireNotNull throws if
                        // it is missing.
                        val alias = (map["__alias_statist_name"] ?: key) as String
                        val aliasValue = requireNotNull(map["__alias_statist_value"])
                        bf.h_2(alias, aliasValue)
                    } else {
                        bf.h_2(key, value)
                    }
                }
                1 -> bf.h_2(key, value)
                else -> {
                    if (isMap) {
                        // All four of "__project", "__alias_statist_value", "__category" and
                        // "__schema" must be present. A missing one throws before any tracker
                        // after this one is called.
                        val params = LinkedHashMap<String, Any>()
                        val map = value as Map<*, *>
                        params["_project"] = requireNotNull(map["__project"])
                        params["_value"] = requireNotNull(map["__alias_statist_value"])
                        params["_category"] = requireNotNull(map["__category"])
                        params["_schema"] = requireNotNull(map["__schema"])
                        bf.h_2(key, params)
                    } else {
                        bf.h_2(key, value)
                    }
                }
            }
            // Trackers are visited in insertion order, and each receives its own shaped name and
            // value.
            setter.apply(tracker, pair.a as String, pair.b)
        }
    }
}
