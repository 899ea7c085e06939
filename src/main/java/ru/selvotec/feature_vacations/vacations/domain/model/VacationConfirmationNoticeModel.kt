/*
 * Parcelable holder for a confirmation notice's document id string.
 */
package ru.selvotec.feature_vacations.vacations.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VacationConfirmationNoticeModel(
    val documentId: String,
) : Parcelable
