/*
 * Holds an enum of two replenishment sources: bank card and balance.
 */
package ru.selvotec.feature_replenishment_impl.analytics

class ReplenishmentAnalytics {
    enum class ReplenishmentSource {
        BANK_CARD, BALANCE
    }

}
