/*
 * Stateless placeholder row exposed as a singleton. Any two instances are equal, share one fixed
 * hash, and count as both the same item and the same contents.
 */
package app.shimmer;

import app.ui.diff.DiffItem;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceCardShimmerItem implements DiffItem {
   public static final BalanceCardShimmerItem INSTANCE = new BalanceCardShimmerItem();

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
      return other instanceof BalanceCardShimmerItem;
   }

   @Override
   public final boolean equals(Object value) {
      if (this == value) {
         return true;
      } else {
         return value instanceof BalanceCardShimmerItem;
      }
   }

   @Override
   public final int hashCode() {
      // A constant keeps the equal-objects-equal-hashes rule, since equality depends only on the
      // type.
      return 1056193240;
   }

   @Override
   public final String toString() {
      return "BalanceCardShimmerItem";
   }
}
