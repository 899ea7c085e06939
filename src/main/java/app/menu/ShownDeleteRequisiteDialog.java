/*
 * Value event asking to show a delete confirmation for the requisite with the given id. Equality,
 * hash and string form use only that id.
 */
package app.menu;

public final class ShownDeleteRequisiteDialog implements RequisitesEvent {
    public final long requisiteId;

    public ShownDeleteRequisiteDialog(long requisiteId) {
        this.requisiteId = requisiteId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ShownDeleteRequisiteDialog) && this.requisiteId == ((ShownDeleteRequisiteDialog) other).requisiteId;
    }

    public final int hashCode() {
        return Long.hashCode(this.requisiteId);
    }

    public final String toString() {
        return "ShownDeleteRequisiteDialog(requisiteId=" + this.requisiteId + ")";
    }
}
