/*
 * Verification result carrying the order after a successful finish. Equality, hash and text form
 * depend only on that single order, so two results are equal exactly when their orders are equal.
 */
package app.orders3;

import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;

public final class FinishedWithSuccessResult implements WorkTimeSheetVerificationResult {

   public final OrderModel order;

   public FinishedWithSuccessResult(OrderModel order) {
      super();
      // A null order fails here at construction rather than later in hashCode.
      Intrinsics.checkNotNullParameter(order, "order");
      this.order = order;
   }

   @Override
   public final boolean equals(Object value) {
      if (this == value) {
         return true;
      } else if (!(value instanceof FinishedWithSuccessResult)) {
         return false;
      } else if (!Intrinsics.areEqual(order, ((FinishedWithSuccessResult) value).order)) {
         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return order.hashCode();
   }

   @Override
   public final String toString() {
      return "FinishedWithSuccessResult(order=" + order + ")";
   }
}
