/*
 * Describes one order as an immutable Parcelable value with its time window, address, cost,
 * optional bid and action, profession, requirements and status. Every nested type is also
 * Parcelable, so a whole order can go into a Bundle.
 */
package ru.selvotec.feature_orders_api.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize
import ru.selvotec.core.domain.entity.CoordinatesModel
import ru.selvotec.core_domain.model.CostModel

// заказ
@Parcelize
data class OrderModel(
    val id: String,
    val startDateTime: ZonedDateTime,
    val endDateTime: ZonedDateTime,
    val fulfillmentConfirmationDateTime: ZonedDateTime?,
    val address: AddressModel,
    val cost: CostModel,
    val bid: BidModel?,
    val profession: String,
    val requirements: String,
    val status: Status,
    val action: ActionModel?,
    val shouldApprovePhoto: Boolean,
) : Parcelable {

    /**
     * untilDate is nullable, so an action may carry no deadline.
     */
    @Parcelize
    data class ActionModel(
        val untilDate: ZonedDateTime?,
    ) : Parcelable

    /**
     * Every text part is non-null; only coordinates may be absent.
     */
    @Parcelize
    data class AddressModel(
        val city: String,
        val comment: String,
        val coordinates: CoordinatesModel?,
        val flat: String,
        val house: String,
        val houseType: String,
        val street: String,
        val streetWithType: String,
    ) : Parcelable

    /**
     * A bid's status is a free value and title pair, separate from the order's Status enum;
     * amountToPay may be null.
     */
    @Parcelize
    data class BidModel(
        val id: String,
        val status: Status,
        val customerComment: String,
        val amountToPay: BigDecimal?,
    ) : Parcelable {

        @Parcelize
        data class Status(
            val value: String,
            val title: String,
        ) : Parcelable
    }

    /**
     * Each constant's value is its name in lowercase.
     */
    enum class Status(val value: String) {
        ASSIGNED("assigned"),
        DONE("done"),
        CANCELED("canceled"),
        FINDING("finding"),
        UNKNOWN("unknown"),
        ;
    }
}
