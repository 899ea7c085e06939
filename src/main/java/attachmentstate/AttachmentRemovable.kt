package attachmentstate

/** The file is picked and may still be removed. */
object AttachmentRemovable : AttachmentStatus
