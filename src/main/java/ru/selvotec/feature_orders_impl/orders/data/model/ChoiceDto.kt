/*
 * Holds a set of chosen filters: profession ids, schedule dates, a medical-book flag and an
 * address; every field is nullable, and JSON keys follow the @Json names.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceDto(
    @JvmField
    @Json(name = "professions")
    val professionIds: List<String>?,
    @JvmField
    @Json(name = "schedule_dates")
    val scheduleDates: List<String>?,
    @JvmField
    @Json(name = "has_medical_book")
    val hasMedicalBook: Boolean?,
    @JvmField
    val address: AddressDto?
)
