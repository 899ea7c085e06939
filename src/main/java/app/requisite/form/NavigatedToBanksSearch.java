/*
 * Holds a single boolean as a RequisiteCreationEvent; equality, hash and toString all derive from
 * that flag, so two instances with the same flag are equal.
 */
package app.requisite.form;

public final class NavigatedToBanksSearch implements RequisiteCreationEvent {
   public final boolean shouldSearchFpsBanks;

   public NavigatedToBanksSearch(boolean shouldSearchFpsBanks) {
      this.shouldSearchFpsBanks = shouldSearchFpsBanks;
   }

   @Override
   public final String toString() {
      return "NavigatedToBanksSearch(shouldSearchFpsBanks=" + this.shouldSearchFpsBanks + ")";
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      return Boolean.hashCode(this.shouldSearchFpsBanks);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigatedToBanksSearch)) {
         return false;
      } else {
         return this.shouldSearchFpsBanks == ((NavigatedToBanksSearch)other).shouldSearchFpsBanks;
      }
   }
}
