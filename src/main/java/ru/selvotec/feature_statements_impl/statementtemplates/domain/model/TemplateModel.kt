/*
 * Describes one statement template with its owner ids, comment flag and placeholders, and is
 * Parcelable so it can be passed in a Bundle.
 */
package ru.selvotec.feature_statements_impl.statementtemplates.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TemplateModel(
    val id: String,
    val name: String,
    val description: String,
    val agentId: String,
    val groupId: String,
    val isAuthorCommentEnabled: Boolean,
    val placeholders: List<PlaceholderModel>,
): Parcelable
