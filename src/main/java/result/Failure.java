/*
 * LoadResult for a failed load. The only constructor sets message to
 * StringResource.Empty.INSTANCE, so every Failure created here holds that same object.
 */
package result;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import ru.selvotec.core_utils.StringResource;

public final class Failure implements LoadResult {
    public final StringResource message;

    /**
     * Takes no argument; the message is always the shared empty resource.
     */
    public Failure() {
        final StringResource.Empty message = StringResource.Empty.INSTANCE;

        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Failure)) {
            return false;
        }

        Failure that = (Failure) other;
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }

        return true;
    }

    /**
     * Because all instances share one message, they all compare equal and return the same hash.
     */
    @Override
    public int hashCode() {
        return message.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.appendValue(new StringBuilder("Failure(message="), message, ")");
    }
}
