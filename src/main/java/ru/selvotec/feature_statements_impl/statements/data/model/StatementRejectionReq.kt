/*
 * Request body holding the rejection comment, which must not be null.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementRejectionReq(
    val comment: String,
)
