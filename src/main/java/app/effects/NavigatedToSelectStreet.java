/*
 * Event carrying the city name for which a street should be chosen. It compares by value on city,
 * hashes with the city string's hash, and rejects a null city when constructed.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import unnamed.StringHelper;

public final class NavigatedToSelectStreet implements LocationSelectionEvent {
   @NotNull
   public final String city;

   public NavigatedToSelectStreet(@NotNull String city) {
      Intrinsics.checkNotNullParameter(city, "city");
      this.city = city;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedToSelectStreet)) {
         return false;
      } else {
         NavigatedToSelectStreet event = (NavigatedToSelectStreet)other;
         return Intrinsics.areEqual((Object)this.city, (Object)event.city);
      }
   }

   public final int hashCode() {
      return this.city.hashCode();
   }

   @NotNull
   public final String toString() {
      // StringHelper builds the text from the prefix, the city and a closing parenthesis.
      return StringHelper.appendAndBuild(new StringBuilder("NavigatedToSelectStreet(city="), this.city, ")");
   }
}
