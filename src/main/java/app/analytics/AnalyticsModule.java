/*
 * Builds the two callable helpers that sit on top of an AnalyticsManager. An EventRouter fans
 * events out to trackers, and an AnalyticsPutter stores key/value parameters through the manager.
 * Both keep the manager they are given, so they share its tracker, routing and sampling state.
 */
package app.analytics;

import app.resources.CoroutineLaunchers;

import kotlin.collections.MapsKt;

import analytics.systems.AppsFlyerAnalytics;
import analytics.systems.FacebookAnalytics;
import analytics.systems.FirebaseAnalytics2;
import analytics.systems.FlurryAnalytics;
import analytics.systems.MyTrackerAnalytics;
import analytics.systems.StatistAnalytics;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class AnalyticsModule {

    /**
     * Fails fast on a null manager before the router is built, so invoke never has to check it.
     */
    public static final EventRouter createRouter(AnalyticsManager analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new EventRouter(analytics);
    }

    public static final AnalyticsPutter createPutter(AnalyticsManager analytics) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        return new AnalyticsPutter(analytics);
    }

    static {
        MapsKt.mapOf(new Pair[]{new Pair("X", CoroutineLaunchers.listOfAll(new Class[]{FirebaseAnalytics2.class, AppsFlyerAnalytics.class, FacebookAnalytics.class, FlurryAnalytics.class, MyTrackerAnalytics.class})), new Pair("STATIST", CoroutineLaunchers.listOfOne(StatistAnalytics.class)), new Pair(null, CoroutineLaunchers.listOfOne(FirebaseAnalytics2.class))});
    }
}
