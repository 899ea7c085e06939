/*
 * Immutable wrapper around a single Status2, with equality decided by a null-tolerant comparison
 * of that status.
 */
package talbenex.model;

import kotlin.jvm.internal.Intrinsics;

// Сообщения: статус самозанятого

public final class Messages {
    public final Status2 status;
    public Messages(Status2 status) {
        this.status = status;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Messages)) return false;
        Messages that = (Messages) other;
        return Intrinsics.areEqual(status, that.status);
    }
    @Override public int hashCode() {
        // Unlike equals, this calls status.hashCode() directly, so it throws NullPointerException
        // when status is null.
        return status.hashCode();
    }
    @Override public String toString() {
        return "Messages(status=" + status +
                ")";
    }
}
