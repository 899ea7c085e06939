/*
 * Declares response shapes for bid statistics. StatResp holds one Long count for each status, and
 * SummaryResp groups several statuses, each with a title, a count and a list.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class BidStatResp {

    @JsonClass(generateAdapter = true)
    data class StatResp(
        val assigned: Long,
        val bid: Long,
        val canceled: Long,
        val confirmation: Long,
        val done: Long,
        @Json(name = "in_work") val inWork: Long,
        val payed: Long,
        val refused: Long,
        val rework: Long,
    )

    /**
     * The JSON key payed is read into the property paid, and in_work maps to inWork, as it does in
     * StatResp.
     */
    @JsonClass(generateAdapter = true)
    data class SummaryResp(
        val bid: ComplexStatusInfoResp,
        val canceled: ComplexStatusInfoResp,
        val confirmation: ComplexStatusInfoResp,
        @Json(name = "in_work") val inWork: ComplexStatusInfoResp,
        @Json(name = "payed") val paid: ComplexStatusInfoResp,
    ) {
        @JsonClass(generateAdapter = true)
        data class ComplexStatusInfoResp(val title: String?, val count: Long, val statuses: List<*>)
    }

}
