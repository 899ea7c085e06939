/*
 * Value-like screen state holding the list of ticket topics. Equality and hash follow the list's
 * own, so two states match when their lists hold equal topics in the same order.
 */
package techsupport;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import unnamed.StringHelper;

public final class TicketTopicsState {

    public final List topics;

    @Override
    public final int hashCode() {
        return topics.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendList(new StringBuilder("TicketTopicsState(topics="), this.topics, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketTopicsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.topics, ((TicketTopicsState) other).topics)) {
            return false;
        }
        return true;
    }

    public TicketTopicsState(List topics) {
        // A null list throws here, so topics is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(topics, "topics");
        this.topics = topics;
    }
}
