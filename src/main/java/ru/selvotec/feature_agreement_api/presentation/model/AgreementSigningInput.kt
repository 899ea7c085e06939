/*
 * Parcelable holder for the email, passport number and issue date entered for agreement signing.
 */
package ru.selvotec.feature_agreement_api.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class AgreementSigningInput(
    @JvmField val email: String,
    @JvmField val passportNumber: String,
    @JvmField val passportIssueDate: LocalDate,
) : Parcelable
