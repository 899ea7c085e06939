/*
 * Describes the JSON shape of an act as Moshi reads it. snake_case keys map to Kotlin properties
 * through @Json. Nullable properties mark keys that may be absent or null, and every non-null
 * property must be present. Each of the two signature blocks holds a required contractor and an
 * optional signature record.
 */
package ru.selvotec.feature_documents_impl.acts.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import ru.selvotec.core.data.entity.AgentRes

@JsonClass(generateAdapter = true)
data class ActRes(
    val agent: AgentRes,
    @Json(name = "created_at")
    val createdAt: String,
    val description: String?,
    @Json(name = "employee_signature")
    val employeeSignature: EmployeeSignatureRes,
    val id: String,
    @Json(name = "manager_signature")
    val managerSignature: ManagerSignatureRes,
    val name: String,
    val number: String?,
    @Json(name = "period_from")
    val periodFrom: String,
    @Json(name = "period_to")
    val periodTo: String,
    val status: String,
    @Json(name = "total_price")
    val totalPrice: BigDecimal,
    @Json(name = "act_document_id")
    val actDocumentId: String?,
    @Json(name = "source_document_id")
    val sourceDocumentId: String?,
) {
    @JsonClass(generateAdapter = true)
    data class EmployeeSignatureRes(
        val contractor: ContractorRes,
        val signature: SignatureRes?,
    ) {
        /**
         * Unlike the manager variant below, the timestamp here is non-null, so an employee
         * signature record without employee_signature_at fails to parse.
         */
        @JsonClass(generateAdapter = true)
        data class SignatureRes(
            val id: Int,
            @Json(name = "employee_signature_at")
            val employeeSignatureAt: String,
        )
    }

    @JsonClass(generateAdapter = true)
    data class ManagerSignatureRes(
        val contractor: ContractorRes,
        val signature: SignatureRes?,
    ) {
        /**
         * managerSignatureAt may be null even when the signature record itself is present.
         */
        @JsonClass(generateAdapter = true)
        data class SignatureRes(
            val id: Int,
            @Json(name = "manager_signature_at")
            val managerSignatureAt: String?,
        )
    }
}
