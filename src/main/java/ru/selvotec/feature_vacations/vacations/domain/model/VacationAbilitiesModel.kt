/*
 * Parcelable pair of boolean flags for confirming and rescheduling a vacation.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationAbilitiesModel(
    val canConfirm: Boolean,
    val canReschedule: Boolean,
) : Parcelable
