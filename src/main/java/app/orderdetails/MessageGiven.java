/*
 * Event holding a string resource that the effect collector resolves against the fragment's
 * context and shows as a snackbar. The text must be non-null, and equality and hash depend on it
 * alone.
 */
package app.orderdetails;

import ru.selvotec.core_utils.StringResource;

public final class MessageGiven implements OrderDetailsEvent {
    public final StringResource text;

    public MessageGiven(StringResource stringResource) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResource, "text");
        this.text = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGiven)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.text, ((MessageGiven) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return app.orbit.unwrap.HashCombiner.appendWithSuffix(new StringBuilder("MessageGiven(text="), this.text, ")");
    }
}
