/*
 * Moshi's generated adapters read a statement's snake_case JSON into these nested data classes,
 * one per JSON object, while `@Json` maps each key to its camelCase property. The root holds
 * abilities, approval stages, author, document, status, substitutions and attachment settings.
 * Each stage holds approvals, and each approval holds its approver. Non-null properties must be
 * present or parsing fails. `createdAt` needs a `ZonedDateTime` adapter registered on the Moshi
 * instance.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.core.data.entity.PositionRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes

/**
 * Parsing throws if `agent`, `author`, `company`, `createdAt`, `group`, `id` or `status` is
 * absent. Lists are nullable, so a missing list arrives as null rather than empty.
 */
@JsonClass(generateAdapter = true)
data class StatementRes(
    val abilities: AbilitiesRes?,
    val agent: AgentRes,
    @Json(name = "approval_stages") val approvalStages: List<ApprovalStageRes>?,
    val author: AuthorRes,
    @Json(name = "author_comment") val authorComment: String?,
    val company: TemplateRes.CompanyRes,
    @Json(name = "created_at") val createdAt: ZonedDateTime,
    val document: DocumentRes?,
    val group: TemplateRes.GroupRes,
    val id: String,
    val name: String?,
    @Json(name = "rejector_comment") val rejectorComment: String?,
    val status: StatusRes,
    val substitutions: List<SubstitutionRes>?,
    @Json(name = "attachment_settings") val attachmentSettings: AttachmentSettingsRes?,
    @Json(name = "attachments") val attachments: List<StatementAttachmentRes>?
) {
    /**
     * Every flag is nullable, so a missing key stays null rather than false, and callers must pick
     * the default themselves.
     */
    @JsonClass(generateAdapter = true)
    data class AbilitiesRes(
        @Json(name = "can_approve") val canApprove: Boolean?,
        @Json(name = "can_reject") val canReject: Boolean?,
        @Json(name = "can_start_processing") val canStartProcessing: Boolean?,
        @Json(name = "can_complete_processing") val canCompleteProcessing: Boolean?,
        @Json(name = "can_add_attachment") val canAddAttachment: Boolean?
    )

    /**
     * Unlike the statement-level field, `abilities` here is non-null, so an approval without it
     * fails to parse.
     */
    @JsonClass(generateAdapter = true)
    data class ApprovalRes(
        val abilities: AbilitiesRes,
        val approver: ApproverRes,
        @Json(name = "approver_comment") val approverComment: String?,
        val id: String,
        val status: StatusRes
    ) {
        /**
         * Here the approver's first and last names are required, whereas the same names in
         * `AuthorRes` may be null.
         */
        @JsonClass(generateAdapter = true)
        data class ApproverRes(
            @Json(name = "first_name") val firstName: String,
            val id: String,
            @Json(name = "last_name") val lastName: String,
            @Json(name = "middle_name") val middleName: String?,
            val phone: String?,
            val position: PositionRes
        )
    }

    /**
     * `order` is kept exactly as received, and nothing here sorts stages by it.
     */
    @JsonClass(generateAdapter = true)
    data class ApprovalStageRes(
        val order: Int,
        val status: StatusRes,
        val approvals: List<ApprovalRes>?
    )

    /**
     * `areAttachmentsEnabled` and `attachmentsMaxCount` are non-null, so both keys must be present
     * whenever this object is.
     */
    @JsonClass(generateAdapter = true)
    data class AttachmentSettingsRes(
        @Json(name = "attachments_enabled") val areAttachmentsEnabled: Boolean,
        @Json(name = "attachments_description") val attachmentsDescription: String?,
        @Json(name = "attachments_max_count") val attachmentsMaxCount: Int
    )

    @JsonClass(generateAdapter = true)
    data class AuthorRes(
        @Json(name = "first_name") val firstName: String?,
        val id: String,
        @Json(name = "last_name") val lastName: String?,
        @Json(name = "middle_name") val middleName: String?,
        val phone: String?,
        val position: PositionRes
    )

    @JsonClass(generateAdapter = true)
    data class DocumentRes(
        val id: String
    )

    /**
     * `title` and `value` are both required.
     */
    @JsonClass(generateAdapter = true)
    data class StatusRes(
        val title: String,
        val value: String
    )

    /**
     * Only `type` is required, and every other substitution field may be null.
     */
    @JsonClass(generateAdapter = true)
    data class SubstitutionRes(
        val description: String?,
        @Json(name = "placeholder_code") val placeholderCode: String?,
        val title: String?,
        val type: String,
        val value: String?
    )
}
