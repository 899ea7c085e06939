package attachmentstate

import ru.selvotec.core_utils.StringResource

/** The upload failed: [message] replaces the size, and the cross retries when [canRetry]. */
data class AttachmentFailed(val message: StringResource, val canRetry: Boolean) : AttachmentStatus
