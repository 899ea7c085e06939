package ru.selvotec.feature_documents_impl.documents.domain.model.document

import app.ui.diff.DiffItem
import ru.selvotec.core_utils.StringResource

/**
 * A row of the document details that tells who rejected the document, and why; the details'
 * list (ItemDiffCallback) tells its rows apart as DiffItems, this one by who rejected.
 */
data class DocumentRejectedInfo(
    val reason: String,
    val title: StringResource,
) : DiffItem {
    override fun areItemsTheSame(other: DiffItem) = other is DocumentRejectedInfo && other.title == title

    override fun areContentsTheSame(other: DiffItem) = this == other
}
