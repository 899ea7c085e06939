/*
 * Uploads one document as an attachment to a statement. The document's MIME type is read through
 * the content resolver, then wrapped with the URI into a multipart part named "file". The part is
 * sent through the API and the returned item is mapped to the attachment model.
 */
package statements.network

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType

internal class StatementAttachmentUploader(
    private val deps: StatementsNetworkSourceDependencies,
    private val documentUri: Uri,
    private val fileName: String,
    private val statementId: String,
) {
    suspend operator fun invoke() = deps.api.uploadAttachment(
        attachment = fileType(deps.context.contentResolver, documentUri)
            .let {
                ContentPart.createFormData(
                    partName = "file",
                    fileName = fileName,
                    contentSource = UriContentSource(
                        mimeType = it,
                        contentResolver = deps.context.contentResolver,
                        uri = documentUri
                    )
                )
            },
        statementId = statementId,
        null,
    ).let {
        deps.attachmentMapper.map(it.item)
    }

    /**
     * Throws IllegalStateException when the resolver reports no type for the URI, so the upload
     * request is never built without a media type.
     */
    private fun fileType(
        contentResolver: ContentResolver,
        uri: Uri,
    ) = checkNotNull(contentResolver.getType(uri)) { "Unable to get a fileType from the uri" }
        .let {
            it.toMediaType()
        }
}
