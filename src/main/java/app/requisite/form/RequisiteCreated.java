/*
 * Holds a requisite id as a RequisiteCreationEvent, with equality, hash and toString derived from
 * that id alone.
 */
package app.requisite.form;

public final class RequisiteCreated implements RequisiteCreationEvent {
   public final long requisiteId;

   public RequisiteCreated(long requisiteId) {
      this.requisiteId = requisiteId;
   }

   @Override
   public final String toString() {
      return "RequisiteCreated(requisiteId=" + this.requisiteId + ")";
   }

   @Override
   public final int hashCode() {
      // Long.hashCode XORs the high and low 32 bits, so ids 1 and 4294967296 both hash to 1.
      return Long.hashCode(this.requisiteId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequisiteCreated)) {
         return false;
      } else {
         return this.requisiteId == ((RequisiteCreated)other).requisiteId;
      }
   }
}
