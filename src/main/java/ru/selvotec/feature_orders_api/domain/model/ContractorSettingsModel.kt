/*
 * Holds a contractor's address as a Parcelable value so it can travel in a Bundle; coordinates may
 * be null.
 */
package ru.selvotec.feature_orders_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.selvotec.core.domain.entity.CoordinatesModel

// контрагент
class ContractorSettingsModel {
    @Parcelize
    data class AddressModel(
        val city: String,
        val street: String,
        val coordinates: CoordinatesModel?,
    ) : Parcelable
}
