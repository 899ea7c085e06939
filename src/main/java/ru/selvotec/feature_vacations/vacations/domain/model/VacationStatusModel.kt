/*
 * Parcelable status pairing a title string with a typed VacationStatusTypeModel value.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationStatusModel(
    val title: String,
    val value: VacationStatusTypeModel,
) : Parcelable
