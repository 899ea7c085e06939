/*
 * Looks up support-ticket ids through the ticket API and builds multipart upload parts for
 * attachments. loadBrand and loadUserEmail each keep the first non-null id they get in a field and
 * return it on later calls without a request. A null result is not kept, so the next call asks
 * again. createAttachment takes the file type from the content resolver and wraps the uri as the
 * part's content source.
 */
package app.download

import android.content.Context
import android.net.Uri
import attachments.AttachmentFactory
import config.ConfigStore
import app.dictionary.UriContentSource
import mediatype.MimeTypes
import okhttp3.MediaType as MimeType
import okhttp3.MultipartBody.Part as UploadAttachment
import supportapi.TicketApi
import tickets.TicketMapper
import tickets.TicketMessageMapper

class SupportFieldRepository(
    applicationContext: Context,
    val api: TicketApi,
    private val context: Context,
    val ticketMapper: TicketMapper,
    val messageMapper: TicketMessageMapper,
    configStore: ConfigStore,
) {

    val appContext = applicationContext

    /**
     * An empty string means not loaded yet.
     */
    private var cachedBrand: String = ""
    private var cachedEmail: String = ""

    internal suspend fun loadBrand(): String? {
        if (cachedBrand.isNotEmpty()) {
            return cachedBrand
        }
        // Finds the custom field with this exact title and takes its id; the result is null when
        // no field matches.
        val brand = api.getCustomFields().items.find { it.title == "Бренд" }?.id

        if (brand != null) cachedBrand = brand

        return brand
    }

    internal fun toEmailAddress(phoneNumber: String): String {
        // Removes every plus sign and appends a fixed domain, so "+71234567890" becomes
        // "71234567890" followed by that domain.
        return phoneNumber.replace("+", "") + "@email.ru"
    }

    internal suspend fun loadUserEmail(phoneNumber: String): String? {
        if (cachedEmail.isNotEmpty()) {
            return cachedEmail
        }
        val emailAddress = toEmailAddress(phoneNumber)
        // Takes the id of the first returned entry whose type is email.
        val email = api.getUser(emailAddress).items.find { it.type == "email" }?.id

        if (email != null) cachedEmail = email

        return email
    }

    fun createAttachment(page: Int, key: String, phoneNumber: String, uri: Uri): UploadAttachment {
        val contentResolver = context.contentResolver
        // This throws IllegalStateException when the resolver reports no type for the uri, so
        // callers must expect that failure.
        val mimeType: MimeType = MimeTypes.parse(
            contentResolver.getType(uri) ?: error("Unable to get a fileType from the uri")
        )
        // The file name puts the page in brackets after the key, so key "files" and page 2 give
        // "files[2]".
        return AttachmentFactory.create(
            fileName = "$key[$page]",
            name = phoneNumber,
            source = UriContentSource(
                mimeType,
                contentResolver,
                uri,
            ),
        )
    }

}
