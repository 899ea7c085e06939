/*
 * Completes a bid on an order, with or without one photo sent as multipart, and returns the order
 * id from the server's reply.
 */
package app.orders.remote

import android.net.Uri
import app.dictionary.UriContentSource
import androidx.core.net.toFile
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import ru.selvotec.core.util.MimeTypes
import unnamed.StringHelper

class BidPhotoUpload(
    private val imageUri: Uri?,
    private val repository: OrdersRepository,
    private val orderId: String
) {

    suspend operator fun invoke(): String =
        if (imageUri == null)
            repository.api.completeBid(orderId).item.orderId
        else {
            // The part name is "file" and the media type is always JPEG; a URI without a last path
            // segment hands multipartFileName an empty string.
            val file = MultipartBody.Part.createFormData(
                "file",
                StringHelper.multipartFileName(orderId, imageUri.lastPathSegment.orEmpty()),
                UriContentSource(
                    MimeTypes.IMAGE_JPEG.value.toMediaType(),
                    repository.context.contentResolver,
                    imageUri
                )
            )
            repository.api.completeBidWithFile(orderId, file).item.orderId
        }

}
