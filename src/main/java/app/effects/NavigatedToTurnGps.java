/*
 * Event carrying the PendingIntent that can resolve a disabled GPS setting. Equality, hashing and
 * toString all rest on resolution, so two events match exactly when PendingIntent's own equals
 * says they do.
 */
package app.effects;

import android.app.PendingIntent;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class NavigatedToTurnGps implements LocationSelectionEvent {
   @NotNull
   public final PendingIntent resolution;

   public NavigatedToTurnGps(@NotNull PendingIntent resolution) {
      // A null resolution is rejected here, so hashCode and toString can use the field without a
      // check.
      Intrinsics.checkNotNullParameter(resolution, "resolution");
      this.resolution = resolution;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedToTurnGps)) {
         return false;
      } else {
         NavigatedToTurnGps event = (NavigatedToTurnGps)other;
         return Intrinsics.areEqual((Object)this.resolution, (Object)event.resolution);
      }
   }

   public final int hashCode() {
      return this.resolution.hashCode();
   }

   @NotNull
   public final String toString() {
      StringBuilder builder = new StringBuilder("NavigatedToTurnGps(resolution=");
      builder.append(this.resolution);
      builder.append(")");
      return builder.toString();
   }
}
