/*
 * Response model whose only field, counts, must be present and non-null.
 */
package ru.selvotec.feature_documents_impl.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentsInfoResp(
    val counts: CountsRes
)
