/*
 * A LocationResult that carries a PendingIntent; equality, hashing and text output depend only on
 * that intent.
 */
package app.location2;

import kotlin.jvm.internal.Intrinsics;

import android.app.PendingIntent;

public final class ResolvableFailure
        implements LocationResult {
    public final PendingIntent resolution;

    /**
     * Pass a non-null intent: hashCode calls resolution.hashCode() without a check.
     */
    public ResolvableFailure(PendingIntent pendingIntent) {
        this.resolution = pendingIntent;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResolvableFailure)) {
            return false;
        }
        ResolvableFailure resolvableFailure = (ResolvableFailure)object;
        // areEqual handles null and otherwise uses PendingIntent.equals, which matches intents for
        // the same operation.
        if (!Intrinsics.areEqual(this.resolution, resolvableFailure.resolution)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.resolution.hashCode();
    }

    @Override
    public final String toString() {
        return "ResolvableFailure(resolution=" + this.resolution + ")";
    }
}
