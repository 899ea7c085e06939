package ru.selvotec.feature_withdrawal_impl.analytics

/**
 * Holds the requisite types the withdrawal feature reports; UNKNOWN covers a requisite that
 * matches none of the known kinds.
 */
class WithdrawalAnalytics {

    /** Тип реквизита */
    enum class RequisiteType {
        /** Номер счета */
        BANK_ACCOUNT,
        /** Номер банковской карты */
        BANK_CARD,
        /** Номер телефона (привязанная карта) */
        BANK_CARD_BY_PHONE,
        /** Тип реквизита неизвестен */
        UNKNOWN
    }

}
