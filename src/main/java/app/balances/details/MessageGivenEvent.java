/*
 * Screen effect that carries a title and a description as string resources. Both are required
 * non-null by the constructor. Equality and hashing use both fields, so two events with equal
 * texts compare equal.
 */
package app.balances.details;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class MessageGivenEvent implements BalanceDetailsEffect {

    public final StringResource title;
    public final StringResource description;

    public MessageGivenEvent(StringResource title, StringResource description) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageGivenEvent)) return false;
        MessageGivenEvent event = (MessageGivenEvent) other;
        if (!Intrinsics.areEqual(this.title, event.title)) return false;
        if (!Intrinsics.areEqual(this.description, event.description)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.title.hashCode();
        // Example: title hash 5 and description hash 2 give 5 * 31 + 2 = 157.
        result = result * 31 + this.description.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Prints the short name MessageGiven, not the class name.
        return "MessageGiven(title=" + this.title + ", description=" + this.description + ")";
    }
}
