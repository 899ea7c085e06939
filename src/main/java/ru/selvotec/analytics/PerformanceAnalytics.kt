/*
 * Declares the two app types, brand or stock, reported to analytics.
 */
package ru.selvotec.analytics

internal sealed class PerformanceAnalytics {
    enum class AppType {
        BRAND,
        STOCK
    }
}
