/*
 * Acts as a one-argument Kotlin function that pushes a single state value into the views of an
 * EmailEditingFragment. The kind fixed at construction decides how invoke reads its argument.
 * Kinds 0 and 1 pass it to handleValue as a String, and any other kind unboxes it as a Boolean.
 * Views are fetched through fragment.getBinding() on each call rather than kept here.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;
import kotlin.Unit;
import com.google.android.material.textfield.TextInputEditText;
import viewext.TextViewsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.feature_profile_impl.email.EmailEditingFragment;
import kotlin.reflect.KProperty;

// Kind 0 fills the e-mail field, kind 1 shows or hides its error, other kinds toggle the loading view.
public final class EmailEditingLambda extends Lambda implements Function1 {
   /**
    * super(1) fixes the arity at one argument whatever the kind.
    */
   public EmailEditingLambda(EmailEditingFragment fragment, int kind) {
      super(1);
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * Only kind 0 writes text; any other kind that reaches here treats the string as an error
    * message.
    */
   public final void handleValue(String str) {
      switch (kind) {
         case 0: {
            Intrinsics.checkNotNullParameter(str, "it");
            KProperty[] kPropertyArr = EmailEditingFragment.delegatedProperties;
            TextInputEditText textInputEditText = fragment.getBinding().etEmailEditing;
            Intrinsics.checkNotNullExpressionValue(textInputEditText,
                                                   "etEmailEditing");

            TextViewsKt.setTextIfChanged(textInputEditText, str);
            return;
         }
         default:
            Intrinsics.checkNotNullParameter(str, "error");
            // Non-empty text is shown as the field error, and an empty string clears it, so "" is
            // the value that means no error.
            if (str.length() > 0) {
               KProperty[] kPropertyArr4 = EmailEditingFragment.delegatedProperties;
               fragment.getBinding().emailField.showError(str);
            } else {
               KProperty[] kPropertyArr5 = EmailEditingFragment.delegatedProperties;
               fragment.getBinding().emailField.clearError();
            }
            return;
      }
   }

   @Override
   public final Object invoke(Object p1) {
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
            handleValue((String) p1);
            return unit;
         case 1:
            handleValue((String) p1);
            return unit;
         default: {
            // Unboxing throws NullPointerException for a null argument, and a non-Boolean argument
            // throws ClassCastException.
            boolean booleanValue = (Boolean) p1;
            KProperty[] kPropertyArr = EmailEditingFragment.delegatedProperties;

            FrameLayout root = fragment.getBinding().loadingBinding.rootView;
            Intrinsics.checkNotNullExpressionValue(root,
                                                   "getRoot(...)");

            androidx.core.view.ViewKt.setVisible(root, booleanValue);
            return unit;
         }
      }
   }

   public final int kind;

   public final EmailEditingFragment fragment;
}
