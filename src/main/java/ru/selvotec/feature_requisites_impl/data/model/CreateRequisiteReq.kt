/*
 * Describes the JSON body for creating a requisite and maps Kotlin names to snake_case keys; tin
 * is sent as inn. isDefault and typeId must be passed, possibly as null. Every other field
 * defaults to null, and card wraps a single required uuid.
 */
package ru.selvotec.feature_requisites_impl.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateRequisiteReq(

    @Json(name = "is_default")
    val isDefault: Boolean?,

    @Json(name = "type_id")
    val typeId: Int?,

    val name: String? = null,

    @Json(name = "account_number")
    val accountNumber: String? = null,

    val bik: String? = null,

    @Json(name = "inn")
    val tin: String? = null,

    @Json(name = "first_name")
    val firstName: String? = null,

    @Json(name = "last_name")
    val lastName: String? = null,

    @Json(name = "middle_name")
    val middleName: String? = null,

    @Json(name = "sbp_bank_id")
    val sbpBankId: String? = null,

    val card: CardReq? = null,
) {
    @JsonClass(generateAdapter = true)
    data class CardReq(
        val uuid: String
    )
}
