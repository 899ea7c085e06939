/*
 * Parcelable record of five strings, which @Parcelize lets travel inside Bundles and fragment
 * arguments.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubstitutionModel(
    val code: String,
    val type: String,
    val description: String,
    val title: String,
    val value: String
) : Parcelable
