package attachmentstate

/** The file is being uploaded. */
object AttachmentLoading : AttachmentStatus
