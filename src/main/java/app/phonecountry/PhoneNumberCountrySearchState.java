/*
 * Immutable screen state for the country search: the items to display and the loading state. It
 * uses value equality, so a state flow holding it treats an equal new state as unchanged.
 */
package app.phonecountry;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.selvotec.core.presentation.model.LoadingState;

public final class PhoneNumberCountrySearchState {
   public final List items;
   public final LoadingState loadingState;

   public PhoneNumberCountrySearchState(List items, LoadingState loadingState) {
      // Only loadingState is null-checked; items is accepted as given.
      Intrinsics.checkNotNullParameter(loadingState, "loadingState");
      this.items = items;
      this.loadingState = loadingState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhoneNumberCountrySearchState)) {
         return false;
      } else {
         PhoneNumberCountrySearchState state = (PhoneNumberCountrySearchState)other;
         List otherItems = state.items;
         // Lists compare element by element through their own equals, while loadingState, an enum,
         // compares by identity.
         if (!Intrinsics.areEqual(this.items, otherItems)) {
            return false;
         } else {
            return this.loadingState == state.loadingState;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines as 31 times the items hash plus the loadingState hash; e.g. an items hash of 2
      // and a state hash of 5 give 67.
      int itemsHash = this.items.hashCode() * 31;
      return this.loadingState.hashCode() + itemsHash;
   }

   @Override
   public final String toString() {
      return "PhoneNumberCountrySearchState(items=" + this.items + ", loadingState=" + this.loadingState + ")";
   }
}
