package ra

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Reads a taken photo from its uri into one file part of the identification upload (BuildSelfieUploadForm). */
class UploadPartMapper(private val context: Context) {
    fun file(uri: Uri, name: String): MultipartBody.Part {
        val bytes = checkNotNull(context.contentResolver.openInputStream(uri)) { "Cannot read $uri" }.use { it.readBytes() }
        return MultipartBody.Part.createFormData(name, uri.lastPathSegment ?: name, bytes.toRequestBody("image/*".toMediaType()))
    }
}
