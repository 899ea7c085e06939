/*
 * Parcelable holder of a city suggestion's value and city strings.
 */
package ru.selvotec.feature_dadata_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CitySuggestionModel(
    val value: String,
    val city: String
) : Parcelable
