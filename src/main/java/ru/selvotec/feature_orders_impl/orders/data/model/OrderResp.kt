/*
 * Models one order read from JSON, keeping timestamps as raw strings and nesting status, bid and
 * pending-action objects. Fields typed nullable may be null or absent in the JSON. Every other
 * field is required by OrderRespJsonAdapter.
 */
package ru.selvotec.feature_orders_impl.orders.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.selvotec.core.data.entity.CostRes

@JsonClass(generateAdapter = true)
data class OrderResp(
    @JvmField
    val id: String,
    @JvmField
    @Json(name = "end_at")
    val endAt: String,
    @JvmField
    @Json(name = "start_at")
    val startAt: String,
    @JvmField
    @Json(name = "can_confirm_fulfillment_at")
    val canConfirmFulfillmentAt: String?,
    @JvmField
    val address: AddressDto,
    @JvmField
    val cost: CostRes,
    @JvmField
    val profession: String?,
    @JvmField
    val requirements: String?,
    @JvmField
    val status: StatusRes,
    @JvmField
    val bid: BidRes?,
    @JvmField
    @Json(name = "need_action")
    val action: ActionRes?,
    @JvmField
    @Json(name = "is_need_approve_photo")
    val shouldApprovePhoto: Boolean,
) {
    @JsonClass(generateAdapter = true)
    data class StatusRes(@JvmField val title: String, @JvmField val value: String)

    /**
     * Bid placed on the order. customerComment and amountToPay may be null, so callers must handle
     * a missing amount.
     */
    @JsonClass(generateAdapter = true)
    data class BidRes(
        @JvmField
        val id: String,
        @JvmField
        val status: StatusRes,
        @JvmField
        @Json(name = "customer_comment")
        val customerComment: String?,
        @JvmField
        @Json(name = "amount_to_pay")
        val amountToPay: BigDecimal?
    ) {
        /**
         * Unlike OrderResp.StatusRes, title may be null here. The two classes share a simple name,
         * so refer to them by their qualified names.
         */
        @JsonClass(generateAdapter = true)
        data class StatusRes(@JvmField val title: String?, @JvmField val value: String)
    }

    /**
     * Maps the need_action object. Its only field, untilDate, may be null.
     */
    @JsonClass(generateAdapter = true)
    data class ActionRes(
        @JvmField
        @Json(name = "until_date")
        val untilDate: String?
    )
}
