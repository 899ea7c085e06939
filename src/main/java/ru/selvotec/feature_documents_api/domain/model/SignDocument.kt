/*
 * Parcelable document holding separate employee and manager signature lists, with helpers that
 * look up one user's employee signatures.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
data class SignDocument(
    val id: String,
    val title: String,
    val hash: String,
    val agent: DocumentAgentItem?,
    val createdAt: LocalDate,
    val employeeSignatures: List<Signature>,
    val managerSignatures: List<Signature>,
    val documentType: String?,
) : Parcelable {
    /**
     * Keeps every match, so several signatures for one user all come back; manager signatures are
     * never searched.
     */
    fun filterEmployeeSignaturesByUserId(userId: Long): List<Signature> =
        employeeSignatures.filter { it.user.id == userId }

    /**
     * Returns the first match in list order, or null when none exists.
     */
    fun findEmployeeSignatureByUserId(userId: Long): Signature? =
        employeeSignatures.firstOrNull { it.user.id == userId }

}
