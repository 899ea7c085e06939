package statements.network

import android.content.ContentResolver
import android.net.Uri
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** A part of a multipart request, as StatementAttachmentUploader builds it: OkHttp's [MultipartBody.Part]. */
internal object ContentPart {
    fun createFormData(partName: String, fileName: String, contentSource: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(partName, fileName, contentSource)
}

/** The body that streams the file at [uri]: the app's [app.dictionary.UriContentSource]. */
internal fun UriContentSource(mimeType: MediaType?, contentResolver: ContentResolver, uri: Uri) =
    app.dictionary.UriContentSource(mimeType, contentResolver, uri)
