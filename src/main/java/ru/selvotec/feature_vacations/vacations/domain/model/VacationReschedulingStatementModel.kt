/*
 * Parcelable holder for a rescheduling statement's id string.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationReschedulingStatementModel(
    val statementId: String,
) : Parcelable
