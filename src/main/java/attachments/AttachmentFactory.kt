package attachments

import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Builds the multipart part of one attached file. */
object AttachmentFactory {
    /** fileName is the form field ("case[attachments][0]"), name the file's name, source its content. */
    fun create(fileName: String, name: String, source: RequestBody): MultipartBody.Part =
        MultipartBody.Part.createFormData(fileName, name, source)
}
