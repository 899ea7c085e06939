/*
 * Holds a statement template for Moshi, with snake_case JSON keys mapped through @Json to
 * camelCase properties. description and name are the only nullable fields; both lists and both
 * flags are required, so an empty list is accepted but a missing one is not.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statements.data.model.ApprovalTemplateRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.CompanyRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.GroupRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.PlaceholderRes

@JsonClass(generateAdapter = true)
data class TemplateReq(
    val agent: AgentRes,
    @Json(name = "approval_templates") val approvalTemplates: List<ApprovalTemplateRes>,
    val company: CompanyRes,
    val description: String?,
    @Json(name = "enable_author_comment") val enableAuthorComment: Boolean,
    @Json(name = "enable_file_upload") val enableFileUpload: Boolean,
    val group: GroupRes,
    val id: String,
    val name: String?,
    val placeholders: List<PlaceholderRes>
)
