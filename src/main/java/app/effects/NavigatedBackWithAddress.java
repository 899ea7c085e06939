/*
 * Event carrying the address the user picked, compared by value: two instances are equal when
 * their selectedLocation objects are equal, and hashCode and toString both come from that single
 * field.
 */
package app.effects;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import ru.selvotec.feature_orders_api.domain.model.ContractorSettingsModel;

public final class NavigatedBackWithAddress implements LocationSelectionEvent {
   @NotNull
   public final ContractorSettingsModel.AddressModel selectedLocation;

   public NavigatedBackWithAddress(@NotNull ContractorSettingsModel.AddressModel selectedLocation) {
      // Null is rejected at construction, which lets hashCode call selectedLocation.hashCode
      // without a check.
      Intrinsics.checkNotNullParameter(selectedLocation, "selectedLocation");
      this.selectedLocation = selectedLocation;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedBackWithAddress)) {
         return false;
      } else {
         NavigatedBackWithAddress event = (NavigatedBackWithAddress)other;
         return Intrinsics.areEqual((Object)this.selectedLocation, (Object)event.selectedLocation);
      }
   }

   public final int hashCode() {
      return this.selectedLocation.hashCode();
   }

   @NotNull
   public final String toString() {
      // The output reads NavigatedBackWithAddress(selectedLocation=...) and uses the address's own
      // toString inside.
      StringBuilder builder = new StringBuilder("NavigatedBackWithAddress(selectedLocation=");
      builder.append(this.selectedLocation);
      builder.append(")");
      return builder.toString();
   }
}
