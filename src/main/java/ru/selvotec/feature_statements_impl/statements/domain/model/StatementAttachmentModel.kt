/*
 * Describes one attached file by id and name; fileSize and abilities are nullable, so callers must
 * handle either missing.
 */
package ru.selvotec.feature_statements_impl.statements.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementAttachmentModel(
    val abilities: AbilitiesModel?,
    val fileSize: Long?,
    val id: String,
    val name: String,
) : Parcelable {
    /**
     * Carries only whether this attachment may be deleted.
     */
    @Parcelize
    data class AbilitiesModel(
        val canDelete: Boolean,
    ) : Parcelable
}
