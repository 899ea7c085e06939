package mapping;

import tickets.AttachmentState;

/** The support settings' source that the DI graph hands the support repository's mapper. */
public final class TicketSource implements AttachmentState {
}
