/*
 * List item showing an agent title. Both diff checks use full equality, so a changed title counts
 * as a new item, not an update.
 */
package ru.selvotec.feature_documents_api.domain.model

import android.os.Parcelable
import app.ui.diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class DocumentAgentItem(
    val title: String,
) : Parcelable, DiffItem {
    override fun areItemsTheSame(other: DiffItem) = this == other
    override fun areContentsTheSame(other: DiffItem) = this == other
}
