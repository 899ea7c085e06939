/*
 * Ticket topics effect that carries the chosen topic. Two effects are equal when their topics are
 * equal, and the hash and string forms come from the topic alone.
 */
package techsupport;

import kotlin.jvm.internal.Intrinsics;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

public final class NavigatedBackToTicketCreation implements TicketTopicsEffect {
    @Override
    public final int hashCode() {
        return this.topic.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedBackToTicketCreation(topic=" + this.topic + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatedBackToTicketCreation)) {
            return false;
        }
        // Intrinsics.areEqual treats two null topics as equal and otherwise defers to the topic's
        // own equals.
        if (!Intrinsics.areEqual(this.topic, ((NavigatedBackToTicketCreation) other).topic)) {
            return false;
        }
        return true;
    }

    public NavigatedBackToTicketCreation(TopicModel topic) {
        this.topic = topic;
    }

    public final TopicModel topic;
}
