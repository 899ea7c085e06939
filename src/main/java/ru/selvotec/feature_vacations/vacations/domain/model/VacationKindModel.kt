/*
 * Parcelable value holding a vacation kind's name as a single string.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationKindModel(
    val name: String,
) : Parcelable
