/*
 * Carries contractor settings: professions and schedule_dates as ValueTitleResp lists plus one
 * ChoiceDto, all three required when parsed.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.ValueTitleResp

@JsonClass(generateAdapter = true)
data class ContractorSettingsResp(
    @JvmField
    val professions: List<ValueTitleResp>,
    @JvmField
    @Json(name = "schedule_dates")
    val scheduleDates: List<ValueTitleResp>,
    @JvmField
    val choice: ChoiceDto,
)
