/*
 * An empty implementation of AnalyticsProvider that adds no members of its own.
 */
package app.startup2;

import analytics.AnalyticsProvider;

public final class NoOpModule implements AnalyticsProvider {
}
