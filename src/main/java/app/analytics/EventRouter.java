/*
 * Delivers one Event to every tracker in analytics.pendingTrackers and reshapes it for each one.
 * For each tracker it reads the AnalyticsSystemTag annotation on the tracker's class to tell
 * STATIST trackers from the rest. It skips the tracker when the idProvider mode or the
 * serializer's sampling count rules it out, then picks one of five routes from analytics.routes by
 * system and event version. The route's mode decides how the name and parameters are rewritten
 * before tracker.handle is called. A skip affects only that tracker, and trackers are visited in
 * the set's insertion order.
 */
package app.analytics;

import app.events.EventVersions;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import ru.tinkoff.core.components.analytics2.AnalyticsSystem;

import ui.ApiModule;

public final class EventRouter extends Lambda implements Function1 {
    public final AnalyticsManager analytics;

    @Override
    public final Object invoke(Object obj) {
        Event e = (Event) obj;
        Intrinsics.checkNotNullParameter(e, "e");
        AnalyticsManager analytics = this.analytics;
        for (EventHandler tracker : (LinkedHashSet<EventHandler>) analytics.pendingTrackers) {
            KClass trackerClass = Reflection.getOrCreateKotlinClass(tracker.getClass());
            Intrinsics.checkNotNullParameter(trackerClass, "kClass");
            // A tracker class without the annotation leaves tag null, which counts as a
            // non-STATIST system in every check below.
            AnalyticsSystemTag tag = null;
            for (Object annotation : (Iterable) trackerClass.getAnnotations()) {
                if (annotation instanceof AnalyticsSystemTag) {
                    tag = (AnalyticsSystemTag) annotation;
                    break;
                }
            }
            AnalyticsSystem tagSystem = tag != null ? tag.name() : null;
            Object selected;
            if (tagSystem == AnalyticsSystem.STATIST) {
                // Trackers tagged STATIST read their mode from idProvider.statist; all others,
                // untagged ones included, read it from idProvider.other.
                selected = analytics.idProvider.statist;
            } else {
                selected = analytics.idProvider.other;
            }

            // Trackers with a non-zero mode only accept events of version 1 or higher
            int mode = ((ApiModule) selected).mode;
            if (mode != 0 && EventVersions.getEventVersion(e) < 1) {
                continue;
            }

            // Sampled trackers drop events matched by the sampling rule
            if (((Map) analytics.serializer.counts).containsKey(tracker.getClass())) {
                // Example: a recorded count of 150 passes 100.0 < count, so the event is dropped
                // whenever the rule matches. A count of 100, or a class absent from counts, never
                // drops here.
                int count = ((Number) MapsKt.getValue((Map) analytics.serializer.counts, tracker.getClass())).intValue();
                if (100.0 < count && analytics.serializer.rule.matches(e)) {
                    continue;
                }
            }

            KClass handlerClass = Reflection.getOrCreateKotlinClass(tracker.getClass());
            Intrinsics.checkNotNullParameter(handlerClass, "kClass");
            int version = EventVersions.getEventVersion(e);
            AnalyticsSystemTag handlerTag = null;
            for (Object annotation : (Iterable) handlerClass.getAnnotations()) {
                if (annotation instanceof AnalyticsSystemTag) {
                    handlerTag = (AnalyticsSystemTag) annotation;
                    break;
                }
            }
            AnalyticsSystem system = handlerTag != null ? handlerTag.name() : null;
            AnalyticsSystem statist = AnalyticsSystem.STATIST;
            // Route table: STATIST with version 2 or more uses statistV2, and STATIST with version
            // 1 uses statistV1. Other systems use otherV2 and otherV1 the same way. Any version
            // below 1 falls back to routes.fallback whatever the system.
            int routeMode = ((ApiModule) (system == statist && version >= 2 ? analytics.routes.statistV2
                    : system == statist && version == 1 ? analytics.routes.statistV1
                    : system != statist && version == 1 ? analytics.routes.otherV1
                    : system != statist && version >= 2 ? analytics.routes.otherV2 : analytics.routes.fallback)).mode;

            Object data = e.data;
            Map params = e.params;
            String name = e.name;
            Event routed;
            switch (routeMode) {
                case 0: {
                    // Mode 0 works on a copy, so the original event keeps its "project" entry for
                    // later trackers.
                    LinkedHashMap map = new LinkedHashMap<>(params);
                    map.remove("project");
                    routed = new Event(map, name, data);
                    break;
                }
                case 1: {
                    LinkedHashMap map = new LinkedHashMap<>(params);
                    // Mode 1: an "__alias_statist_name" entry replaces the event name for this
                    // tracker only.
                    String alias = (String) map.get("__alias_statist_name");
                    if (alias != null) {
                        name = alias;
                    }
                    Map paramAliases = (Map) map.get("__alias_statist_params_name");
                    if (paramAliases == null) {
                        paramAliases = MapsKt.emptyMap();
                    }
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        Intrinsics.checkNotNullParameter(key, "string");
                        // Every key starting with "__" is dropped, including both alias entries; a
                        // null key fails this check.
                        if (!StringsKt.startsWith(key, "__", false)) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ArrayList list = new ArrayList<>(filtered.size());
                    for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
                        Object k = (String) entry.getKey();
                        Object v = entry.getValue();
                        // Keys listed in the alias map are renamed and the others are kept.
                        // Example: {"__alias_statist_params_name": {"id": "item_id"}, "id": 5,
                        // "x": 1} becomes {"item_id": 5, "x": 1}. If two keys map to the same
                        // name, the later one in iteration order wins.
                        Object mappedName = paramAliases.get(k);
                        if (mappedName != null) {
                            k = mappedName;
                        }
                        list.add(new Pair(k, v));
                    }
                    LinkedHashMap renamed = new LinkedHashMap<>();
                    MapsKt.toMap(list, renamed);
                    routed = new Event(renamed, name, data);
                    break;
                }
                case 2:
                    // Mode 2 passes the original event through, so this tracker receives the
                    // shared parameter map itself rather than a copy.
                    routed = e;
                    break;
                case 3: {
                    LinkedHashMap map = new LinkedHashMap<>(params);
                    // Mode 3 copies the double-underscore project and codegen entries to
                    // single-underscore keys before the "__" filter removes the originals; a
                    // missing source key leaves a null value. Example: {"__project": "p", "a": 1}
                    // yields {"a": 1, "_project": "p", "_codegenVersion": null}.
                    map.put("_project", map.get("__project"));
                    map.put("_codegenVersion", map.get("__codegen_version"));
                    Map filtered = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) entry.getKey();
                        Intrinsics.checkNotNullParameter(key, "string");
                        if (!StringsKt.startsWith(key, "__", false)) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap copy = new LinkedHashMap<>(filtered);
                    routed = new Event(copy, name, data);
                    break;
                }
                default: {
                    LinkedHashMap map = new LinkedHashMap<>(params);
                    // Any other mode renames "project" to "_project"; when "project" is absent,
                    // "_project" is still added with a null value.
                    map.put("_project", map.remove("project"));
                    routed = new Event(map, name, data);
                    break;
                }
            }

            // Each tracker receives the name and parameters from its own route, which may differ
            // from the incoming event.
            tracker.handle(routed.name, routed.params);
        }
        return Unit.INSTANCE;
    }

    public EventRouter(AnalyticsManager analytics) {
        super(1);
        this.analytics = analytics;
    }
}
