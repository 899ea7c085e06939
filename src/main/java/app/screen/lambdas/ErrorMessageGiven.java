/*
 * A navigation event that carries a message resource. Equality and hashing follow that message, so
 * two events with equal messages are interchangeable.
 */
package app.screen.lambdas;

import app.orbit.unwrap.HashCombiner;
import ru.selvotec.core_utils.StringResource;

public final class ErrorMessageGiven implements NavigationEvent {
    public final StringResource message;

    public ErrorMessageGiven(StringResource message) {
        // Rejecting null here means hashCode and toString can use the message without a null
        // check.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorMessageGiven)) {
            return false;
        }
        ErrorMessageGiven other = (ErrorMessageGiven) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by HashCombiner.appendAndBuild from the prefix, the message and the
        // closing parenthesis.
        return HashCombiner.appendAndBuild(new StringBuilder("ErrorMessageGiven(message="), message, ")");
    }
}
