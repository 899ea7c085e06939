/*
 * Sends one multipart verification upload made of the identity's country code and the selfie file,
 * followed by two parts per passport page. The server's response is not returned.
 */
package identification3

import kotlinx.coroutines.CoroutineScope
import q50.UploadParams
import ra.IdentificationRepository
import okhttp3.MultipartBody.Part.Companion.createFormData as FormField

internal class BuildSelfieUploadForm(
    private val dependencies: IdentificationRepository,
    private val uploadParams: UploadParams,
) {
    suspend operator fun CoroutineScope.invoke() {

        dependencies.api.uploadVerification(
            listOf(

                FormField("country", uploadParams.identity.country.code),

                dependencies.partMapper.file(uploadParams.selfie, "selfie")

            ).plus(
                uploadParams.passportPages.withIndex().map { (index, it) ->
                    val base = "files[${index}]"

                    // Each page adds a document-type part and a file part under an indexed key.
                    // Two pages give files[0][…] and files[1][…], so the upload has 2 + 2×2 = 6
                    // parts.
                    listOf(
                        FormField("$base[document_type]", "passport-national"),
                        dependencies.partMapper.file(it, "$base[file]")
                    )
                }.flatten()
            )
        )
    }
}
