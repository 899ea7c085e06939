package attachmentstate

/** The file is on the server. */
object AttachmentUploaded : AttachmentStatus
