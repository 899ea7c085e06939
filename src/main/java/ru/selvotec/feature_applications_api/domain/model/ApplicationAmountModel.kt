/*
 * Parcelable pairing of a BigDecimal amount with a title, with value equality written out by hand.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import java.math.BigDecimal

@Parcelize
class ApplicationAmountModel(
    val amount: BigDecimal,
    val title: String
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationAmountModel) return false
        if (title != other.title) return false
        // BigDecimal equality also compares scale, so amounts 1.0 and 1.00 make two models
        // unequal.
        if (amount != other.amount) return false
        return true
    }

    /**
     * Combines the same two fields equals checks, so equal models share a hash.
     */
    override fun hashCode(): Int = title.hashCode() * 31 + amount.hashCode()

    override fun toString(): String = "ApplicationAmountModel(title=$title, amount=$amount)"
}
