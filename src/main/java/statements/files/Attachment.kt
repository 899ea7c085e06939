package statements.files

/** A file the user picked for a statement, as the attachments' upload (app.signing.AttachmentsUploadJob) takes it. */
typealias Attachment = statement.items.PickedFileInfo

/** An attachment of the statement that the user chose to delete (the file row's delete button). */
typealias AttachmentSelection = statement.items.StatementAttachmentsFileItem
