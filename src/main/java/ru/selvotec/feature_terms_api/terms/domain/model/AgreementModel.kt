/*
 * Parcelable agreement record with id, title, URL and an optional signedAt text.
 */
package ru.selvotec.feature_terms_api.terms.domain.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AgreementModel(
    val id: Long,
    val title: String,
    val url: String,
    val signedAt: String?,
) : Parcelable
