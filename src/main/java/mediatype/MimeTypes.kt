package mediatype

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** Media types of attached files. */
object MimeTypes {
    /** The media type of a content type such as "image/png"; throws on text that is not one. */
    fun parse(value: String): MediaType = value.toMediaType()
}
