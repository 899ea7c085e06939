package app.requisites2;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class MessageGiven implements SyncStepSpec {
    public final String text;
    public final String title;

    /**
     * Both strings must be non-null; a null fails the parameter check before any field is set.
     */
    public MessageGiven(String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.title = title;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageGiven)) {
            return false;
        }
        MessageGiven messageGiven = (MessageGiven) obj;
        if (!Intrinsics.areEqual(this.title, messageGiven.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, messageGiven.text)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is 31 times the title hash plus the text hash; title "a" and text "b" give
        // 97*31+98 = 3105.
        int i = this.title.hashCode() * 31;
        return this.text.hashCode() + i;
    }

    public final String toString() {
        return StringHelper.appendString(new StringBuilder("MessageGiven(title=").append(this.title).append(", text="), this.text, ")");
    }
}
