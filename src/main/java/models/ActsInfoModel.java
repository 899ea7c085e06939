/*
 * Holds five int counts with value equality: equals compares them one by one. hashCode and
 * toString use them in the order cancelled, done, inProcessing, pendingCompanySignature,
 * pendingEmployeeSignature.
 */
package models;

import app.orbit.unwrap.HashCombiner;

public final class ActsInfoModel {
   public final int cancelled;
   public final int done;
   public final int inProcessing;
   public final int pendingCompanySignature;
   public final int pendingEmployeeSignature;

   /**
    * All five parameters are plain ints, so passing them out of order compiles; the order here
    * matches the field order.
    */
   public ActsInfoModel(int cancelled, int done, int inProcessing, int pendingCompanySignature, int pendingEmployeeSignature) {
      this.cancelled = cancelled;
      this.done = done;
      this.inProcessing = inProcessing;
      this.pendingCompanySignature = pendingCompanySignature;
      this.pendingEmployeeSignature = pendingEmployeeSignature;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActsInfoModel)) {
         return false;
      } else {
         ActsInfoModel model = (ActsInfoModel)other;
         // Counts are compared in declaration order and the first mismatch returns false.
         if (this.cancelled != model.cancelled) {
            return false;
         } else if (this.done != model.done) {
            return false;
         } else if (this.inProcessing != model.inProcessing) {
            return false;
         } else if (this.pendingCompanySignature != model.pendingCompanySignature) {
            return false;
         } else {
            return this.pendingEmployeeSignature == model.pendingEmployeeSignature;
         }
      }
   }

   @Override
   public int hashCode() {
      // The hash starts from cancelled times 31, folds in done, inProcessing and
      // pendingCompanySignature through HashCombiner.combine with 31 passed each time, then adds
      // pendingEmployeeSignature; equal models give equal hashes because every input is a field
      // compared in equals.
      return Integer.hashCode(this.pendingEmployeeSignature) + HashCombiner.combine(this.pendingCompanySignature, HashCombiner.combine(this.inProcessing, HashCombiner.combine(this.done, Integer.hashCode(this.cancelled) * 31, 31), 31), 31);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("ActsInfoModel(cancelled=");
      builder.append(this.cancelled);
      builder.append(", done=");
      builder.append(this.done);
      builder.append(", inProcessing=");
      builder.append(this.inProcessing);
      builder.append(", pendingCompanySignature=");
      builder.append(this.pendingCompanySignature);
      builder.append(", pendingEmployeeSignature=");
      // The last count and the closing parenthesis are handed to HashCombiner.finish, whose result
      // is the returned text.
      return HashCombiner.finish(builder, this.pendingEmployeeSignature, ")");
   }
}
