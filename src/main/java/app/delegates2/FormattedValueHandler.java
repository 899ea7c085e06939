/*
 * Receives each masked phone-number change as (mask filled, extracted value, formatted value),
 * clears any error shown on the layout, and reports the item's code with the formatted text to the
 * change callback.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding4.TextInputBinding;
import app.items.PhoneInputItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FormattedValueHandler extends Lambda implements Function3 {
   public final AdapterDelegateViewBindingViewHolder $holder;
   public final Function2 onChange;
   public final TextInputBinding $binding;

   public FormattedValueHandler(TextInputBinding binding, Function2 onChange, AdapterDelegateViewBindingViewHolder holder) {
      super(3);
      this.$binding = binding;
      this.onChange = onChange;
      this.$holder = holder;
   }

   @Override
   public final Object invoke(Object maskFilled, Object extractedValue, Object formattedValue) {
      ((Boolean)maskFilled).booleanValue();
      // The extracted value is only checked for null and otherwise ignored; the callback gets the
      // formatted text as the mask lays it out.
      Intrinsics.checkNotNullParameter((String)extractedValue, "<anonymous parameter 1>");
      String formatted = (String)formattedValue;
      Intrinsics.checkNotNullParameter(formatted, "formattedValue");
      // Clearing on every change removes a shown error as soon as the number is edited.
      this.$binding.root.clearError();
      // The code is read from the holder's current item at call time, so the callback names
      // whichever item the row shows now.
      String code = ((PhoneInputItem)this.$holder.getItem()).code;
      this.onChange.invoke(code, formatted);
      return Unit.INSTANCE;
   }
}
