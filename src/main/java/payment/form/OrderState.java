/*
 * Immutable screen state derived from the form state and the payment options. It records whether a
 * payment method is chosen, the order description, and whether that description is present.
 */
package payment.form;

import methods.PaymentMethodInfo;
import payment.qrcheck.FormSection;
import payment.qrcheck.MainFormState;
import payment.qrcheck.PaymentMethodSection;

import ru.tinkoff.acquiring.sdk.models.options.screen.PaymentOptions;

public final class OrderState implements UiState {
   public final boolean hasDescription;
   public final boolean hasPaymentMethod;
   public final String orderDescription;

   public OrderState(MainFormState state, PaymentOptions options) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(options, "options");
      FormSection section = state.section;
      boolean isMethodSection = section instanceof PaymentMethodSection;
      PaymentMethodInfo noMethod = null;
      PaymentMethodSection methodSection;
      if (isMethodSection) {
         methodSection = (PaymentMethodSection)section;
      } else {
         methodSection = null;
      }

      boolean flag = false;
      // The flag is true only for a `PaymentMethodSection` whose `paymentMethod` is non-null; any
      // other section type gives false.
      if ((methodSection != null ? methodSection.paymentMethod : noMethod) != null) {
         flag = true;
      }

      this.hasPaymentMethod = flag;
      this.orderDescription = options.getOrder().getDescription();
      String description = this.orderDescription;
      // The flag is reused here inverted. For example, null or "" gives flag true, so
      // `hasDescription` is false, while "Coffee" gives `hasDescription` true.
      if (description != null && description.length() != 0) {
         flag = false;
      } else {
         flag = true;
      }

      this.hasDescription = !flag;
   }
}
