/*
 * Two replenishment sources whose toString returns the lowercase value string instead of the
 * constant name.
 */
package ru.tinkoff.statist.events.jumptaxi.feature.replenishment

/**Источник пополнения.*/
@Suppress("EnumEntryName", "SpellCheckingInspection")
enum class ReplenishmentSource(internal val value: String) {
    BANK_CARD("bank_card"),
    BALANCE("balance");
    
    override fun toString(): String = value
}
