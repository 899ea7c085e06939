/*
 * Holds one statement group as read from JSON: id, company, agent and index are required, and name
 * may be null.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.data.model

import com.squareup.moshi.JsonClass
import ru.selvotec.core.data.entity.AgentRes
import ru.selvotec.feature_statements_impl.statementtemplates.data.model.TemplateRes.CompanyRes

@JsonClass(generateAdapter = true)
data class StatementGroupRes(
    val id: String,
    val company: CompanyRes,
    val agent: AgentRes,
    val name: String?,
    val index: Int
)
