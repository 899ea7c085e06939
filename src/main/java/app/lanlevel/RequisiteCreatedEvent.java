/*
 * Value object holding the id of a created requisite. Equality and hash depend only on
 * requisiteId, so two events with the same id are equal.
 */
package app.lanlevel;

public final class RequisiteCreatedEvent {
    public final long requisiteId;

    public RequisiteCreatedEvent(long requisiteId) {
        this.requisiteId = requisiteId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RequisiteCreatedEvent) && this.requisiteId == ((RequisiteCreatedEvent) obj).requisiteId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.requisiteId);
    }

    @Override
    public final String toString() {
        // The printed name is RequisiteCreated, not the class name.
        return "RequisiteCreated(requisiteId=" + this.requisiteId + ")";
    }
}
