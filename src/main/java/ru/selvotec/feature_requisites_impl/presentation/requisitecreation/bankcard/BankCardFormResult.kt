/*
 * Holds a card id and whether that card is the default requisite, as JSON.
 */
package ru.selvotec.feature_requisites_impl.presentation.requisitecreation.bankcard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankCardFormResult(
    val cardId: String,
    val isDefaultRequisite: Boolean
)
