/*
 * Defines the response shape for one ticket message, wrapped under a message key, together with
 * its attachment list. The @Json names map snake_case JSON keys onto the properties, and each
 * @JsonClass type is read by its own matching adapter class.
 */
package ru.sollazo.feature_technical_support.tickets.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketMessageWrapperResp(val message: TicketMessageResp) {

    /**
     * Only id and createdAt are non-null here, so their adapter throws when either is missing or
     * null. Every other message field may be absent.
     */
    @JsonClass(generateAdapter = true)
    data class TicketMessageResp(
        @Json(name = "message_id") @JvmField val id: String,
        @Json(name = "user_id") @JvmField val userId: String?,
        @Json(name = "staff_id") @JvmField val staffId: String?,
        @JvmField val content: String?,
        @Json(name = "content_html") @JvmField val contentHtml: String?,
        @Json(name = "created_at") @JvmField val createdAt: String,
        @Json(name = "is_viewed") @JvmField val isViewed: Boolean?,
        @Json(name = "message_type") @JvmField val type: String?,
        @JvmField val attachments: List<AttachmentResp>?
    ) {
        @JsonClass(generateAdapter = true)
        data class AttachmentResp(
            @Json(name = "file_id") @JvmField val fileId: String,
            @Json(name = "file_name") @JvmField val fileName: String?,
            @Json(name = "file_size") @JvmField val fileSize: Long,
            @Json(name = "mime_type") @JvmField val mimeType: String,
            @JvmField val url: String,
        )
    }
}
