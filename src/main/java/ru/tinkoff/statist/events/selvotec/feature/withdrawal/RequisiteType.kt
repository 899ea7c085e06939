package ru.tinkoff.statist.events.selvotec.feature.withdrawal

/**
 * @property BANK_ACCOUNT Расчетный счет
 * @property BANK_CARD Банковская карта
 * @property BANK_CARD_BY_PHONE Быстрые переводы по номеру телефона
 * @property UNKNOWN Неизвестно
 */
@Suppress("SpellCheckingInspection")
enum class RequisiteType(internal val value: String) {
    BANK_ACCOUNT("bank_account"),
    BANK_CARD("bank_card"),
    BANK_CARD_BY_PHONE("bank_card_by_phone"),
    UNKNOWN("unknown");

    /**
     * toString yields value, so BANK_ACCOUNT prints as bank_account; name still returns the
     * constant name.
     */
    override fun toString(): String = value
}
