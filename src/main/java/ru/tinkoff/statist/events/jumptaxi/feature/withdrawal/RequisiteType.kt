/*
 * Four withdrawal requisite types whose toString returns value, so BANK_CARD_BY_PHONE prints as
 * bank_card_by_phone.
 */
package ru.tinkoff.statist.events.jumptaxi.feature.withdrawal

@Suppress("SpellCheckingInspection")
enum class RequisiteType(internal val value: String) {
    BANK_ACCOUNT("bank_account"),
    BANK_CARD("bank_card"),
    BANK_CARD_BY_PHONE("bank_card_by_phone"),
    UNKNOWN("unknown");

    override fun toString(): String = value
}
