/*
 * Placeholder row for a date group, identified by an int id. Both diff callbacks use full
 * equality, so identity and contents match exactly when the other is this type with the same id.
 */
package app.shimmer;

import app.ui.diff.DiffItem;
import kotlin.jvm.internal.Intrinsics;
import app.orbit.unwrap.HashCombiner;

public final class DateGroupShimmerItem implements DiffItem {

   public final int id;

   public DateGroupShimmerItem(int id) {
      this.id = id;
   }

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
      boolean same;
      // Identity and content coincide because id is the only field.
      if (Intrinsics.areEqual(this, other)) {
         same = true;
      } else {
         same = false;
      }
      return same;
   }

   @Override
   public final boolean equals(Object value) {
      if (this == value) {
         return true;
      } else {
         if (value instanceof DateGroupShimmerItem) {
           boolean equals = ((DateGroupShimmerItem)value).id == id;
            return equals;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Hashing only the id matches equals, which compares only the id.
      return Integer.hashCode(this.id);
   }

   @Override
   public final String toString() {
      return HashCombiner.buildWithInt(new StringBuilder("DateGroupShimmerItem(id="), this.id, ")");
   }
}
