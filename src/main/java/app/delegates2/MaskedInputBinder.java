/*
 * Sets up one of two rows on a view-binding holder, chosen by the constructor used: a phone-number
 * input with a live input mask and a start icon, or a referral paragraph built from a session
 * store. The smsAction field holds the change callback for the first and the session store for the
 * second, and bind casts it according to the variant. invoke forwards the holder to bind.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.binding4.TextInputBinding;
import app.formatting.ValueListenerAdapter;
import com.redmadrobot.inputmask.MaskedTextChangedListener;
import app.referrals.ReferralParagraphDelegate;
import app.resources.CoroutineLaunchers;
import editorstyle.SessionStore;
import com.google.android.material.textfield.TextInputEditText;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MaskedInputBinder extends Lambda implements Function1 {
   /**
    * 0 when built with a callback, 1 when built with a session store; bind treats every value but
    * 0 as the paragraph row.
    */
   public final int variant;
   /**
    * Drawable resource for the phone row's start icon, or the number passed on to the paragraph
    * binder.
    */
   public final int icon;
   /**
    * Holds either constructor's object untyped; it must only be read in the matching branch, since
    * casting to the other type fails.
    */
   public final Object smsAction;

   public MaskedInputBinder(int icon, Function2 onChange) {
      super(1);
      this.variant = 0;
      this.icon = icon;
      this.smsAction = onChange;
   }

   public MaskedInputBinder(SessionStore sessionStore, int icon) {
      super(1);
      this.variant = 1;
      this.smsAction = sessionStore;
      this.icon = icon;
   }

   public final void bind(AdapterDelegateViewBindingViewHolder holder) {
      switch(this.variant) {
         case 0:
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            Function2 onChange = (Function2)this.smsAction;
            TextInputBinding binding = (TextInputBinding)holder.getBinding();
            binding.editText.setInputType(3);
            TextInputEditText editText = binding.editText;
            Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
            FormattedValueHandler valueHandler = new FormattedValueHandler(binding, onChange, holder);
            // Alternative formats with two, three and four digit country codes; the primary format
            // has a one digit code, so the masks hold 11, 12, 13 or 14 digits (1+3+3+2+2 = 11).
            List affineFormats = CoroutineLaunchers.listOf(new String[]{"+[00] [000] [000]-[00]-[00]", "+[000] [000] [000]-[00]-[00]", "+[0000] [000] [000]-[00]-[00]"});
            // CAPACITY is the strategy the mask library uses to pick among the primary and
            // alternative formats as text is typed.
            AffinityCalculationStrategy strategy = AffinityCalculationStrategy.CAPACITY;
            // Mask changes reach FormattedValueHandler through this adapter, which clears the
            // error and reports the formatted number with the item code.
            ValueListenerAdapter valueListener = new ValueListenerAdapter(1, valueHandler);
            Intrinsics.checkNotNullParameter(strategy, "affinityCalculationStrategy");
            MaskedTextChangedListener maskListener = new MaskedTextChangedListener("+[0] [000] [000]-[00]-[00]", affineFormats, strategy, editText, valueListener);
            editText.addTextChangedListener(maskListener);
            // The one listener object is registered for both text and focus events.
            editText.setOnFocusChangeListener(maskListener);
            binding.root.setStartIconDrawable(this.icon);
            // Variant 2 of the text binder fills this row from the item on bind.
            holder.bind(new TextFieldBinder(binding, holder, 2));
            break;
         default:
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            holder.bind(ReferralParagraphDelegate.bindParagraph(holder, (SessionStore)this.smsAction, this.icon));
      }
   }

   @Override
   public final Object invoke(Object holder) {
      this.bind((AdapterDelegateViewBindingViewHolder)holder);
      return Unit.INSTANCE;
   }
}
