package app.status

/** Where a message's attachment is: not downloaded yet, or being downloaded. */
enum class AttachmentStatus {
    FILE_OFFLINE,
    FILE_LOADING,
}
