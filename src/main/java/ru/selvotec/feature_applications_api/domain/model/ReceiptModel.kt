/*
 * Parcelable receipt reference made of a key, a URL and an active flag.
 */
package ru.selvotec.feature_applications_api.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReceiptModel(
    val key: String,
    val url: String,
    val isActive: Boolean
) : Parcelable
