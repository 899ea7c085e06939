/*
 * Parcelable vacation record whose id and LocalDate start and end are always present. Its kind,
 * status, confirmation notice, rescheduling statement and abilities are nullable and may each be
 * absent.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationModel(
    val id: String,
    val vacationKind: VacationKindModel?,
    val dateFrom: LocalDate,
    val dateTo: LocalDate,
    val status: VacationStatusModel?,
    val confirmationNotice: VacationConfirmationNoticeModel?,
    val reschedulingStatement: VacationReschedulingStatementModel?,
    val abilities: VacationAbilitiesModel?,
) : Parcelable
