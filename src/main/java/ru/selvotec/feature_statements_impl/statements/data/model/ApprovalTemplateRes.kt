/*
 * Moshi response model for an approval template; only id and order are required.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApprovalTemplateRes(
    val description: String?,
    val id: String,
    val order: Int,
    val title: String?,
)
