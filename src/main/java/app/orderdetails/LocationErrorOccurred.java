/*
 * Event carrying a title and a message as string resources, which the effect collector resolves
 * and shows in an alert dialog with a single acknowledge button. Both values are required, and
 * equality, hashing and toString follow them, so two errors with the same text compare equal.
 */
package app.orderdetails;

import ru.selvotec.core_utils.StringResource;

public final class LocationErrorOccurred implements OrderDetailsEvent {
    public final StringResource message;
    public final StringResource title;

    public LocationErrorOccurred(StringResource stringResource, StringResource stringResource2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResource, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stringResource2, "message");
        this.title = stringResource;
        this.message = stringResource2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationErrorOccurred)) {
            return false;
        }
        LocationErrorOccurred locationErrorOccurred = (LocationErrorOccurred) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.title, locationErrorOccurred.title) && kotlin.jvm.internal.Intrinsics.areEqual(this.message, locationErrorOccurred.message);
    }

    public final int hashCode() {
        // Computed as 31 * title hash + message hash, so swapping title and message usually
        // changes the hash.
        return this.message.hashCode() + (this.title.hashCode() * 31);
    }

    public final String toString() {
        return "LocationErrorOccurred(title=" + this.title + ", message=" + this.message + ")";
    }
}
