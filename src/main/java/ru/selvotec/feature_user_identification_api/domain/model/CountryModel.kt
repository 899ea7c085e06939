/*
 * Parcelable country entry pairing a code with a name, so it fits in Bundles.
 */
package ru.selvotec.feature_user_identification_api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryModel(
    @JvmField val code: String,
    @JvmField val name: String
) : Parcelable
