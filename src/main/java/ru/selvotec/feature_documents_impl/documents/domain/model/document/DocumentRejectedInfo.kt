package ru.selvotec.feature_documents_impl.documents.domain.model.document

import ru.selvotec.core_utils.StringResource

/**
 * A row of the document details that tells who rejected the document, and why.
 */
data class DocumentRejectedInfo(
    val reason: String,
    val title: StringResource,
)
