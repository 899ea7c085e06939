/*
 * Holds the creation screen's state: a non-null list of items and a loading flag, with value
 * equality over both fields. copy$default builds a changed copy, taking each field either from the
 * given arguments or from the existing state.
 */
package app.requisite.form;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RequisiteCreationState {
   public final List items;
   public final boolean isLoading;

   public RequisiteCreationState(List items, boolean isLoading) {
      Intrinsics.checkNotNullParameter(items, "items");
      this.items = items;
      this.isLoading = isLoading;
   }

   // Bit 1 of the mask keeps the current items, bit 2 keeps the current loading flag.
   public static RequisiteCreationState copy$default(RequisiteCreationState state, List newItems, boolean newIsLoading, int mask) {
      List items = newItems;
      if ((mask & 1) != 0) {
         items = state.items;
      }

      // Example: mask 1 with newIsLoading true keeps the old items and sets loading to true; mask
      // 3 returns a copy equal to the source state.
      boolean isLoading = (mask & 2) != 0 ? state.isLoading : newIsLoading;
      // getClass() only forces a null check on the source state.
      state.getClass();
      Intrinsics.checkNotNullParameter(items, "items");
      return new RequisiteCreationState(items, isLoading);
   }

   @Override
   public final String toString() {
      return "RequisiteCreationState(items=" + this.items + ", isLoading=" + this.isLoading + ")";
   }

   @Override
   public final int hashCode() {
      // Combines the fields with the usual 31 multiplier, so equal states hash alike.
      return this.items.hashCode() * 31 + Boolean.hashCode(this.isLoading);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequisiteCreationState)) {
         return false;
      } else {
         RequisiteCreationState state = (RequisiteCreationState)other;
         if (!Intrinsics.areEqual(this.items, state.items)) {
            return false;
         } else {
            return this.isLoading == state.isLoading;
         }
      }
   }
}
