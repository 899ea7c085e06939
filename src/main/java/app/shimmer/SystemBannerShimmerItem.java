/*
 * Stateless placeholder row exposed as a singleton. Any two instances are equal, share one fixed
 * hash, and count as both the same item and the same contents.
 */
package app.shimmer;

import app.ui.diff.DiffItem;
import kotlin.jvm.internal.Intrinsics;

public final class SystemBannerShimmerItem implements DiffItem {
   public static final SystemBannerShimmerItem INSTANCE = new SystemBannerShimmerItem();

   @Override
   public final boolean areContentsTheSame(DiffItem other) {
      boolean same;
      if (Intrinsics.areEqual(this, other)) {
         same = true;
      } else {
         same = false;
      }
      return same;
   }

   @Override
   public final boolean areItemsTheSame(DiffItem other) {
      return other instanceof SystemBannerShimmerItem;
   }

   @Override
   public final boolean equals(Object value) {
      if (this == value) {
         return true;
      } else {
         return value instanceof SystemBannerShimmerItem;
      }
   }

   @Override
   public final int hashCode() {
      // A constant keeps the equal-objects-equal-hashes rule, since equality depends only on the
      // type.
      return -1980484183;
   }

   @Override
   public final String toString() {
      return "SystemBannerShimmerItem";
   }
}
