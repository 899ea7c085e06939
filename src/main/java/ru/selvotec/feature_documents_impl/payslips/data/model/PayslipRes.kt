/*
 * Holds one payslip read from JSON, with its id, agent and pay period, where snake_case keys map
 * onto camelCase fields.
 */
package ru.selvotec.feature_documents_impl.payslips.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes

@JsonClass(generateAdapter = true)
internal data class PayslipRes(
    val id: String,
    val agent: AgentRes,
    @Json(name = "period_year") val periodYear: Int,
    @Json(name = "period_month") val periodMonth: Int,
)
