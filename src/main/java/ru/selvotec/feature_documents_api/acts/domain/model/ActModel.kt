/*
 * Holds one act as a parcelable value that can be passed in a Bundle: its period, status, optional
 * agent and total, plus separate employee and manager signature blocks, each pairing a required
 * contractor with an optional signature.
 */
package ru.selvotec.feature_documents_api.acts.domain.model

import android.os.Parcelable
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.parcelize.Parcelize
import ru.selvotec.core.domain.entity.ActGroup
import ru.selvotec.core_domain.model.Agent

@Parcelize
data class ActModel(
    val agent: Agent?,
    val createdAt: LocalDate,
    val description: String,
    val employeeSignature: EmployeeSignatureModel,
    val id: String,
    val actDocumentId: String?,
    val sourceDocumentId: String?,
    val managerSignature: ManagerSignatureModel,
    val name: String,
    val number: String,
    val periodFrom: LocalDate,
    val periodTo: LocalDate,
    val status: ActGroup,
    val totalPrice: BigDecimal?
) : Parcelable {

    /**
     * The contractor is always present, but signature is nullable, so code reading the signing
     * time must handle its absence.
     */
    @Parcelize
    data class EmployeeSignatureModel(
        val contractor: ContractorModel,
        val signature: SignatureModel?
    ) : Parcelable {
        /**
         * This is a different type from ManagerSignatureModel.SignatureModel despite the same
         * simple name. Here the signing time is a non-null string, kept unparsed.
         */
        @Parcelize
        data class SignatureModel(
            val employeeSignatureAt: String,
            val id: Int
        ) : Parcelable
    }

    @Parcelize
    data class ManagerSignatureModel(
        val contractor: ContractorModel,
        val signature: SignatureModel?
    ) : Parcelable {
        /**
         * Unlike the employee variant, the signing time is nullable and is declared after id, so
         * the two types are not interchangeable.
         */
        @Parcelize
        data class SignatureModel(
            val id: Int,
            val managerSignatureAt: String?
        ) : Parcelable
    }
}
