/*
 * Describes an icon either as an integer drawable source or as a URL string, and can be written to
 * a Parcel.
 */
package ru.selvotec.core.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface IconResource : Parcelable {

    @Parcelize
    data class IntDrawableSource constructor(val value: Int) : IconResource

    @Parcelize
    data class UrlSource constructor(val value: String) : IconResource
}
