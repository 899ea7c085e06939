/*
 * Parcelable set of requisite kinds, each with a numeric id and a slug. The ids are neither
 * sequential nor in declaration order, and UNKNOWN uses -1000.
 */
package ru.selvotec.feature_requisites_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class RequisiteType(val id: Int, val slug: String) : Parcelable {
    BANK_ACCOUNT(1, "bank_account"),
    BANK_ACCOUNT_SALARY(7, "salary_account"),
    QIWI(5, "qiwi_wallet"),
    BANK_CARD_BY_PHONE(10, "bank_card_by_phone"),
    BANK_CARD(8, "bank_card"),
    BANK_CARD_KASSA_24(11, "kassa24_bank_card"),
    UNKNOWN(-1000, "unknown");
}
