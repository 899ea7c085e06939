/*
 * Describes the JSON shape of one statement template; the Moshi adapters in this package convert
 * it to and from JSON, and the nested classes hold the company, group and placeholder parts.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statements.data.model.ApprovalTemplateRes

/**
 * The non-null properties agent, company, enableAuthorComment, group and id make the adapter
 * reject a payload whose key is absent or null. Every nullable property stays null instead.
 */
@JsonClass(generateAdapter = true)
data class TemplateRes(
    val agent: AgentRes,
    @Json(name = "approval_templates") val approvalTemplates: List<ApprovalTemplateRes>?,
    val company: CompanyRes,
    val description: String?,
    @Json(name = "enable_author_comment") val enableAuthorComment: Boolean,
    @Json(name = "enable_file_upload") val enableFileUpload: Boolean?,
    val group: GroupRes,
    val id: String,
    val name: String?,
    val placeholders: List<PlaceholderRes>?
) {
    @JsonClass(generateAdapter = true)
    data class CompanyRes(
        val id: String
    )

    @JsonClass(generateAdapter = true)
    data class GroupRes(
        val id: String
    )

    @JsonClass(generateAdapter = true)
    data class PlaceholderRes(
        val code: String?,
        val description: String?,
        val title: String?,
        val type: String?
    )
}
