/*
 * Holds one bank record from JSON: a numeric id and four required strings.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankResp(
    val id: Long,
    val bik: String,
    val name: String,
    val city: String,
    val address: String,
)
