/*
 * Holds one placeholder of a statement template, and is Parcelable so it can travel in a Bundle.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaceholderModel(
    val code: String,
    val type: PlaceholderType,
    val description: String,
    val title: String,
): Parcelable
