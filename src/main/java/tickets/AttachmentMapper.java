package tickets;

/** Handed to TicketMessageMapper by the DI graph; the mapper maps a message's attachments itself. */
public final class AttachmentMapper {
}
