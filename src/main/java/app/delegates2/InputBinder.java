/*
 * Sets up one kind of form row on a view-binding holder, chosen by the variant given at
 * construction. Variants 0 and 1 are text inputs with a text watcher, 2 is an amount input
 * labelled with the stored currency symbol, and any other value is a multiline input. Each branch
 * attaches change listeners that pass edits to the shared callback, then registers with
 * holder.bind a binder that fills the views from the item. invoke is the entry point and forwards
 * the holder to bind.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.TextView;
import app.adapter.delegates.DelegateBinder;
import app.binding4.AmountInputBinding;
import app.binding4.TextInputBinding;
import app.binding5.InputFieldsBinding;
import app.currency.CurrencyPreferences;
import common.CurrencyPreferencesHolderKt;
import app.statement.MultilineTextWatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class InputBinder extends Lambda implements Function1 {
   /**
    * Selects the branch in bind; every value other than 0, 1 and 2 takes the multiline branch.
    */
   public final int variant;
   /**
    * Two-argument callback handed to each listener created here.
    */
   public final Function2 callback;

   public InputBinder(int variant, Function2 callback) {
      super(1);
      this.variant = variant;
      this.callback = callback;
   }

   public final void bind(AdapterDelegateViewBindingViewHolder holder) {
      switch(this.variant) {
         case 0: {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            TextInputBinding binding = (TextInputBinding)holder.getBinding();
            binding.editText.setInputType(524321);
            TextView editText = binding.editText;
            TextInputBinding watchedBinding = (TextInputBinding)holder.getBinding();
            Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
            // The watcher and the text binder both get the number 0, matching this branch; case 1
            // passes 1 to both.
            editText.addTextChangedListener(new TextChangeWatcher(watchedBinding, this.callback, holder, 0));
            holder.bind(new TextFieldBinder(binding, holder, 0));
            return;
         }
         case 1: {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            TextInputBinding binding = (TextInputBinding)holder.getBinding();
            TextView editText = binding.editText;
            Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
            editText.addTextChangedListener(new TextChangeWatcher(binding, this.callback, holder, 1));
            binding.editText.setInputType(2);
            holder.bind(new TextFieldBinder(binding, holder, 1));
            return;
         }
         case 2: {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            AmountInputBinding binding = (AmountInputBinding)holder.getBinding();
            // Value changes from the amount view go through SelectionForwarder, built with variant
            // 1, to the shared callback.
            binding.amountInput.setOnValueChangeListener(new SelectionForwarder(this.callback, holder, 1));
            // The currency preferences live in a global that must be set before an amount row is
            // set up; if it is still null this throws an uninitialized-property exception and the
            // row is left without a binder.
            CurrencyPreferences prefs = CurrencyPreferencesHolderKt.currencyPreferences;
            if (prefs == null) {
               Intrinsics.throwUninitializedPropertyAccessException("prefs");
               throw null;
            }
            // The property metadata at index 1 is passed to the symbol delegate's getValue;
            // String.valueOf turns a null symbol into the text "null".
            KProperty property = CurrencyPreferences.$$delegatedProperties[1];
            String currency = String.valueOf((String)prefs.symbol.getValue(prefs, property));
            binding.amountInput.setCurrency(currency);
            // The holder is passed as both arguments to the state binder, with variant 3.
            holder.bind(new ViewStateBinder(holder, holder, 3));
            return;
         }
         default: {
            Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
            // This branch expects an InputFieldsBinding rather than a TextInputBinding; any other
            // binding type fails the cast.
            TextView editText = ((InputFieldsBinding)holder.getBinding()).inputEditText;
            Intrinsics.checkNotNullExpressionValue(editText, "etStatementMultilineTextInput");
            editText.addTextChangedListener(new MultilineTextWatcher(this.callback, holder));
            holder.bind(new DelegateBinder(holder, 4));
            return;
         }
      }
   }

   @Override
   public final Object invoke(Object holder) {
      // Every branch makes the same call, so the variant only matters inside bind; an argument
      // that is not a view-binding holder fails the cast with ClassCastException.
      switch(this.variant) {
         case 0:
            this.bind((AdapterDelegateViewBindingViewHolder)holder);
            break;
         case 1:
            this.bind((AdapterDelegateViewBindingViewHolder)holder);
            break;
         case 2:
            this.bind((AdapterDelegateViewBindingViewHolder)holder);
            break;
         default:
            this.bind((AdapterDelegateViewBindingViewHolder)holder);
      }

      return Unit.INSTANCE;
   }
}
