/*
 * Response model for one attachment; only id is required, and the @Json names map the snake_case
 * keys file_size and can_delete onto the properties.
 */
package ru.selvotec.feature_statements_impl.statements.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StatementAttachmentRes(
    val abilities: AbilitiesRes?,
    @Json(name = "file_size") val fileSize: Long?,
    val id: String,
    val name: String?,
) {

    @JsonClass(generateAdapter = true)
    data class AbilitiesRes(
        @Json(name = "can_delete") val canDelete: Boolean?,
    )

}
