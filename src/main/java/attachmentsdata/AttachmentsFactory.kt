package attachmentsdata

/** The statement attachments screen's item factory as the fragment holds it; the DI graph hands in auth.presentation.ReplenishmentMappingKt. */
interface AttachmentsFactory
