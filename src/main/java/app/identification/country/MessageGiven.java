/*
 * Event that carries a StringResource text. Equality and hashing depend only on that text, so two
 * events with equal texts compare equal.
 */
package app.identification.country;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core_utils.StringResource;

public final class MessageGiven implements IdentificationEvent {
    public final StringResource text;

    public MessageGiven(StringResource stringResource) {
        // Rejects a null text at construction, which lets hashCode call text.hashCode() without
        // its own null check.
        Intrinsics.checkNotNullParameter(stringResource, "text");
        this.text = stringResource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGiven)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((MessageGiven) obj).text);
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return "MessageGiven(text=" + this.text + ")";
    }
}
