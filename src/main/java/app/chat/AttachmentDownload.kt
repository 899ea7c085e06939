/* The names the attachment download (AttachmentResolver) calls the ticket chat's classes by. */
package app.chat

import app.error.ApiError
import app.error.ServerError
import app.model2.AttachmentModel
import app.payment.ui.ChannelViewModel
import app.phone.EnqueueDownload
import app.phone.TicketRepositories
import app.result.DataResult
import app.status.AttachmentStatus
import models.ApiErrorModel

/** Downloads the attachment's file into Downloads; Success once the download manager is done, Failure if it threw. */
suspend fun TicketRepositories.downloadAttachment(attachment: AttachmentModel): DataResult<Unit> =
    execute { EnqueueDownload(attachment) }

/** A changed copy of the attachment, as a data class is copied. */
fun AttachmentModel.copy(
    fileId: String = this.fileId,
    fileName: String? = this.fileName,
    fileSize: Long = this.fileSize,
    mimeType: String = this.mimeType,
    url: String = this.url,
    attachmentStatus: AttachmentStatus? = this.attachmentStatus,
) = AttachmentModel(fileId, fileName, fileSize, mimeType, url, attachmentStatus)

val ApiError.details: ApiErrorModel get() = error

val ApiErrorModel.message: String? get() = detail

val ApiErrorModel.fieldErrors get() = fields

val ServerError.errorType get() = type

fun ChannelViewModel.onNetworkError() = onNetworkUnavailable()

fun ChannelViewModel.onTimeoutError() = onTimeout()
