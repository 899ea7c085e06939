package attachmentstate

/** The upload state of a ticket attachment, shown by its status icon and info line. */
sealed interface AttachmentStatus
