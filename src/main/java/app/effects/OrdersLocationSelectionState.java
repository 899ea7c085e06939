/*
 * Immutable snapshot of the location selection screen: the chosen city and street, whether loading
 * is in progress, whether the street field is enabled and whether applying is allowed. Changes go
 * through copy, which rebuilds the whole object from a base state, replacement values and a bit
 * mask. equals and hashCode cover all five fields, so two snapshots with the same values compare
 * equal.
 */
package app.effects;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringHelper;

public final class OrdersLocationSelectionState {
   public final String city;
   public final String street;
   public final boolean isLoading;
   public final boolean isStreetFieldEnabled;
   public final boolean canApply;

   public OrdersLocationSelectionState(String city, String street, boolean isLoading, boolean isStreetFieldEnabled, boolean canApply) {
      this.city = city;
      this.street = street;
      this.isLoading = isLoading;
      this.isStreetFieldEnabled = isStreetFieldEnabled;
      this.canApply = canApply;
   }

   /**
    * Bits 1, 2, 4, 8 and 16 stand for city, street, isLoading, isStreetFieldEnabled and canApply
    * in that order; for example, mask 27 (1+2+8+16) keeps everything but isLoading from state, and
    * mask 0 takes all five arguments.
    */
   public static OrdersLocationSelectionState copy(OrdersLocationSelectionState state, String city, String street, boolean isLoading, boolean isStreetFieldEnabled, boolean canApply, int mask) {
      // Установленный бит mask оставляет значение поля из state
      String newCity = (mask & 1) != 0 ? state.city : city;
      String newStreet = (mask & 2) != 0 ? state.street : street;
      boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
      boolean newIsStreetFieldEnabled = (mask & 8) != 0 ? state.isStreetFieldEnabled : isStreetFieldEnabled;
      boolean newCanApply = (mask & 0x10) != 0 ? state.canApply : canApply;
      // The null checks run on the chosen values, so a null city or street argument is fine when
      // its bit is set but throws when the bit is clear.
      Intrinsics.checkNotNullParameter(newCity, "city");
      Intrinsics.checkNotNullParameter(newStreet, "street");
      return new OrdersLocationSelectionState(newCity, newStreet, newIsLoading, newIsStreetFieldEnabled, newCanApply);
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof OrdersLocationSelectionState)) {
         return false;
      }
      OrdersLocationSelectionState state = (OrdersLocationSelectionState)other;
      if (!Intrinsics.areEqual(this.city, state.city)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.street, state.street)) {
         return false;
      }
      if (this.isLoading != state.isLoading) {
         return false;
      }
      if (this.isStreetFieldEnabled != state.isStreetFieldEnabled) {
         return false;
      }
      return this.canApply == state.canApply;
   }

   public final int hashCode() {
      // Each later field is folded into the running value through a helper that is also given the
      // multiplier 31, and the canApply hash is simply added at the end.
      int result = this.city.hashCode() * 31;
      int withStreet = h7_2.c(this.street, result, 31);
      int withLoading = HashCombiner.combineBoolean(this.isLoading, withStreet, 31);
      int withStreetEnabled = HashCombiner.combineBoolean(this.isStreetFieldEnabled, withLoading, 31);
      return Boolean.hashCode(this.canApply) + withStreetEnabled;
   }

   public final String toString() {
      return StringHelper.appendBooleanAndBuild(new StringBuilder("OrdersLocationSelectionState(city=").append(this.city).append(", street=")
            .append(this.street).append(", isLoading=").append(this.isLoading).append(", isStreetFieldEnabled=").append(this.isStreetFieldEnabled)
            .append(", canApply="), this.canApply, ")");
   }
}
