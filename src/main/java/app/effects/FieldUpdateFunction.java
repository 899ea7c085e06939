/*
 * Pushes single state values into the location selection fragment's views as a one-argument
 * callback whose target depends on kind. Kind 0 shows or hides the progress card, kind 1 writes
 * the city text, kind 2 writes the street text, kind 3 enables the street input layout, and any
 * other kind enables the apply button. Each call reads its view through getBinding30 again instead
 * of caching it, and every call returns Unit.
 */
package app.effects;

import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import mb.ErrorType;
import ru.selvotec.core_views.view.AppTextInputLayout;
import ru.selvotec.feature_orders_impl.orders.presentation.locationselection.OrdersLocationSelectionFragment;

public final class FieldUpdateFunction extends Lambda implements Function1 {
   public final int kind;
   public final OrdersLocationSelectionFragment fragment;

   public FieldUpdateFunction(OrdersLocationSelectionFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Used by kind 0, kind 3 and every kind above 3; kinds 1 and 2 never reach here through invoke.
    */
   public final void setFieldEnabled(boolean isEnabled) {
      int kind = this.kind;
      OrdersLocationSelectionFragment fragment = this.fragment;
      switch(kind) {
      case 0: {
         KProperty[] delegates = OrdersLocationSelectionFragment.delegates;
         FrameLayout progressRoot = fragment.getBinding30().layoutOrdersLocationSelectionProgress.rootView;
         Intrinsics.checkNotNullExpressionValue(progressRoot, "getRoot(...)");
         // isEnabled acts as visibility here: true shows the progress root and false hides it.
         androidx.core.view.ViewKt.setVisible(progressRoot, isEnabled);
         return;
      }
      case 3: {
         KProperty[] delegates = OrdersLocationSelectionFragment.delegates;
         ((AppTextInputLayout)fragment.getBinding30().layoutOrdersLocationSelectionStreet.textInputLayout).setEnabled(isEnabled);
         return;
      }
      default: {
         KProperty[] delegates = OrdersLocationSelectionFragment.delegates;
         fragment.getBinding30().btnOrdersLocationSelectionApply.setEnabled(isEnabled);
         return;
      }
      }
   }

   /**
    * Kind 1 targets the city field; every other kind, which through invoke means kind 2, targets
    * the street field.
    */
   public final void setFieldText(String text) {
      int kind = this.kind;
      OrdersLocationSelectionFragment fragment = this.fragment;
      switch(kind) {
      case 1: {
         Intrinsics.checkNotNullParameter(text, "it");
         KProperty[] delegates = OrdersLocationSelectionFragment.delegates;
         TextInputEditText cityInput = (TextInputEditText)fragment.getBinding30().layoutOrdersLocationSelectionCity.etTextInput;
         Intrinsics.checkNotNullExpressionValue(cityInput, "etTextInput");
         // The null check above makes a null value fail at once, with the parameter name it in the
         // message.
         ErrorType.setText(cityInput, text);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(text, "it");
         KProperty[] delegates = OrdersLocationSelectionFragment.delegates;
         TextInputEditText streetInput = (TextInputEditText)fragment.getBinding30().layoutOrdersLocationSelectionStreet.etTextInput;
         Intrinsics.checkNotNullExpressionValue(streetInput, "etTextInput");
         ErrorType.setText(streetInput, text);
         return;
      }
      }
   }

   /**
    * The value must match the kind, a Boolean for kind 0, kind 3 and any kind above 3 and a String
    * for kinds 1 and 2, or the cast throws a ClassCastException.
    */
   public final Object invoke(Object value) {
      switch(this.kind) {
      case 0:
         this.setFieldEnabled((Boolean)value);
         break;
      case 1:
         this.setFieldText((String)value);
         break;
      case 2:
         this.setFieldText((String)value);
         break;
      case 3:
         this.setFieldEnabled((Boolean)value);
         break;
      default:
         this.setFieldEnabled((Boolean)value);
      }

      return Unit.INSTANCE;
   }
}
