package tickets;

/** The source that the support repository's mapper (TicketWrapper) is built over. */
public interface AttachmentState {
}
