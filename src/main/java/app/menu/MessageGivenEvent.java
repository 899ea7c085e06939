/*
 * Value event carrying a message title and text. Both must be non-null, and equality, hash and
 * string form use both fields.
 */
package app.menu;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class MessageGivenEvent implements RequisitesEvent {
    public final String title;
    public final String text;

    public MessageGivenEvent(String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageGivenEvent)) {
            return false;
        }
        MessageGivenEvent messageGivenEvent = (MessageGivenEvent) other;
        if (!Intrinsics.areEqual(this.title, messageGivenEvent.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, messageGivenEvent.text);
    }

    public final int hashCode() {
        // Hash is text.hashCode() + 31 * title.hashCode(), so the field order matters: swapping
        // title and text does not in general give the same hash.
        return this.text.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        // Builds the "MessageGiven(title=…, text=" prefix, then hands it to StringHelper together
        // with the text and the closing parenthesis.
        return StringHelper.appendTwoStrings(new StringBuilder("MessageGiven(title=").append(this.title).append(", text="), this.text, ")");
    }
}
