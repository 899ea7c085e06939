/*
 * Parcelable list of bank options, each a value with a display title, storable in a Bundle.
 */
package ru.selvotec.feature_requisites_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BanksDictionaryModel(
    val banks: List<BankOptionModel>
) : Parcelable {

    @Parcelize
    data class BankOptionModel(
        val value: String,
        val title: String
    ) : Parcelable
}
