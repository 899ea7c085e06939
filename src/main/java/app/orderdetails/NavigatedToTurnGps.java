/*
 * Event carrying a required PendingIntent named resolution. The effect collector has no branch for
 * it and passes it to the host's onStateChanged. Equality and hash delegate to the intent.
 */
package app.orderdetails;

import android.app.PendingIntent;

public final class NavigatedToTurnGps implements OrderDetailsEvent {
    public final PendingIntent resolution;

    public NavigatedToTurnGps(PendingIntent pendingIntent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pendingIntent, "resolution");
        this.resolution = pendingIntent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTurnGps)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.resolution, ((NavigatedToTurnGps) obj).resolution);
    }

    public final int hashCode() {
        return this.resolution.hashCode();
    }

    public final String toString() {
        return "NavigatedToTurnGps(resolution=" + this.resolution + ")";
    }
}
