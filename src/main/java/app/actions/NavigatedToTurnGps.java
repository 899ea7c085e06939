/*
 * A MapEvent carrying the PendingIntent that resolves a disabled-GPS state. Equality and hashing
 * follow that intent.
 */
package app.actions;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;

public final class NavigatedToTurnGps implements MapEvent {
    public final PendingIntent resolution;

    public NavigatedToTurnGps(PendingIntent pendingIntent) {
        // Rejects a null resolution at construction, so hashCode and toString can use the field
        // without a null check.
        Intrinsics.checkNotNullParameter(pendingIntent, "resolution");
        this.resolution = pendingIntent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigatedToTurnGps)) {
            return false;
        }
        return Intrinsics.areEqual(this.resolution, ((NavigatedToTurnGps) obj).resolution);
    }

    @Override
    public final int hashCode() {
        return this.resolution.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatedToTurnGps(resolution=" + this.resolution + ")";
    }
}
