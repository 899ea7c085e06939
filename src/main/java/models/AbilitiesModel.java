/*
 * Immutable pair of nullable flags with value equality: two instances are equal when both flags
 * match, with null matching only null. hashCode and toString use the same two fields.
 */
package models;

import kotlin.jvm.internal.Intrinsics;

public final class AbilitiesModel {
   public final Boolean canDelete;
   public final Boolean showTalbeNexOffer;

   /**
    * Arguments come in the order offer flag then delete flag, so swapped Boolean arguments still
    * compile.
    */
   public AbilitiesModel(Boolean showTalbeNexOffer, Boolean canDelete) {
      this.showTalbeNexOffer = showTalbeNexOffer;
      this.canDelete = canDelete;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AbilitiesModel)) {
         return false;
      } else {
         AbilitiesModel model = (AbilitiesModel)other;
         if (!Intrinsics.areEqual(this.showTalbeNexOffer, model.showTalbeNexOffer)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.canDelete, model.canDelete);
         }
      }
   }

   @Override
   public int hashCode() {
      Boolean value = this.showTalbeNexOffer;
      int canDeleteHash = 0;
      int offerHash;
      // A null flag hashes to 0. Example: offer true (1231) and delete false (1237) give 1231 * 31
      // + 1237 = 39398.
      if (value == null) {
         offerHash = 0;
      } else {
         offerHash = value.hashCode();
      }

      value = this.canDelete;
      if (value != null) {
         canDeleteHash = value.hashCode();
      }

      return canDeleteHash + offerHash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("AbilitiesModel(showTalbeNexOffer=");
      builder.append(this.showTalbeNexOffer);
      builder.append(", canDelete=");
      builder.append(this.canDelete);
      builder.append(")");
      return builder.toString();
   }
}
