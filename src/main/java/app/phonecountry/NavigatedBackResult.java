/*
 * Holds one PhoneNumberCountry with equality, hash code and a readable toString.
 */
package app.phonecountry;

import ru.selvotec.component.phone_number_input.model.PhoneNumberCountry;

public final class NavigatedBackResult {
   public final PhoneNumberCountry country;

   public NavigatedBackResult(PhoneNumberCountry country) {
      this.country = country;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedBackResult)) {
         return false;
      } else {
         NavigatedBackResult result = (NavigatedBackResult)other;
         // Countries are compared by reference, so two results are equal only when they hold the
         // very same instance.
         return this.country == result.country;
      }
   }

   @Override
   public final int hashCode() {
      // Throws NullPointerException if country is null.
      return this.country.hashCode();
   }

   @Override
   public final String toString() {
      return "NavigatedBackWithResult(country=" + this.country + ")";
   }
}
