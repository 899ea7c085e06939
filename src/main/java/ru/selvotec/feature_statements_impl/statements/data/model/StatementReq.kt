/*
 * Models a statement request made of an optional author, an optional author comment, a required
 * list of substitutions and a required template id. @Json sets the snake_case JSON names, and
 * @JsonClass asks Moshi for adapters. AuthorResp and SubstitutionRes are nested in the request,
 * while no property of StatementReq holds ApprovalRes.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementReq(
    val author: AuthorResp?,
    @Json(name = "author_comment") val authorComment: String?,
    val substitutions: List<SubstitutionRes>,
    @Json(name = "template_id") val templateId: String,
) {
    @JsonClass(generateAdapter = true)
    data class AuthorResp(
        @Json(name = "position_id") val positionId: String,
        @Json(name = "department_id") val departmentId: String,
    )

    @JsonClass(generateAdapter = true)
    data class ApprovalRes(
        @Json(name = "approver_id") val approverId: String,
        @Json(name = "approver_position_id") val approverPositionId: String,
        @Json(name = "approval_template_id") val approvalTemplateId: String,
    )

    @JsonClass(generateAdapter = true)
    data class SubstitutionRes(
        @Json(name = "placeholder_code") val placeholderCode: String,
        val value: String,
    )
}
