/*
 * An immutable value holding the withdrawal-condition screen's item list; equality, hash and text
 * form all come from that one list.
 */
package app.flow2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class WithdrawalConditionState {
   public final List items;

   public WithdrawalConditionState(List list) {
      // A null list is rejected up front, which lets hashCode call items.hashCode without a null
      // check.
      Intrinsics.checkNotNullParameter(list, "items");
      this.items = list;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      else if (!(o instanceof WithdrawalConditionState)) return false;
      else {
         WithdrawalConditionState other = (WithdrawalConditionState) o;
         if (!Intrinsics.areEqual(this.items, other.items)) return false;
         else return true;
      }
   }

   @Override
   public int hashCode() {
      return this.items.hashCode();
   }

   public String toString() {
      return "WithdrawalConditionState(items=" + this.items + ')';
   }
}
