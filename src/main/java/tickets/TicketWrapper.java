/*
 * Immutable holder of one AttachmentState given at construction.
 */
package tickets;

public final class TicketWrapper {
    public TicketWrapper(AttachmentState source) {
        this.source = source;
    }

    public final AttachmentState source;
}
