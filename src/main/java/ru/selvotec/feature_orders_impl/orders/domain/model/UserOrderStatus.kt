/*
 * Lists the order states a user sees. Each pairs a label string resource with its bid status code;
 * for example, COMPLETED uses done.
 */
package ru.selvotec.feature_orders_impl.orders.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import taxi.caspiy.R

@Parcelize
enum class UserOrderStatus(val title: Int, val bidStatus: String) : Parcelable {
    IN_WORK(R.string.user_orders_status_in_work, "in_work"), COMPLETED(R.string.user_orders_status_completed,
        "done"),
    CANCELED(R.string.user_orders_status_canceled, "canceled")
}
