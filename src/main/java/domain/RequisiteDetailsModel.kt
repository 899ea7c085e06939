package domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The details of a requisite; only sbpBankId and bik may be null (RequisiteMapper). */
@Parcelize
data class RequisiteDetailsModel(
    val accountNumber: String,
    val bik: String?,
    val inn: String,
    val firstName: String,
    val lastName: String,
    val middleName: String,
    val bankName: String,
    val sbpBankId: String?,
) : Parcelable
