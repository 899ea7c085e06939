package app.referrals

import androidx.annotation.StringRes

/**
 * An editor.js requisite row (ReferralParagraphDelegate.provideRequisitesItem): its label, its
 * value as shown (with the money sign) and whether the row takes taps.
 */
class EJRequisitesItem(
    @StringRes val requisiteLabelStringId: Int,
    private val formattedValue: String,
    val isClicableValue: Boolean,
) {
    fun getFormattedValueMoneySymbol(): String = formattedValue
}
