/*
 * Fills a text-input row from its item each time it is invoked with the bind payload list. It tags
 * the root view with the item code and shows the resolved title as the hint. It then sets the
 * enabled state of the layout and of the edit field and writes the item value into the field. The
 * binding, holder and parent flag come from the delegate that creates it.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;
import app.binding4.TextInputBinding;
import app.items.TextInputItem;
import app.views.EditTextUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import java.util.List;

public final class FieldStateBinder extends Lambda implements Function1 {
   public final TextInputBinding $binding;
   public final AdapterDelegateViewBindingViewHolder $holder;
   /**
    * When false, the layout no longer follows the item's enabled flag; see invoke.
    */
   public final boolean $parentEnabled;

   public FieldStateBinder(TextInputBinding binding, AdapterDelegateViewBindingViewHolder holder, boolean parentEnabled) {
      super(1);
      this.$binding = binding;
      this.$holder = holder;
      this.$parentEnabled = parentEnabled;
   }

   @Override
   public final Object invoke(Object payloads) {
      // The payload list is only checked for null and its contents are not read, so every rebind
      // redraws every part of the row.
      Intrinsics.checkNotNullParameter((List)payloads, "it");
      TextInputBinding binding = this.$binding;
      View root = binding.root;
      AdapterDelegateViewBindingViewHolder holder = this.$holder;
      root.setTag(((TextInputItem)holder.getItem()).code);
      StringResource title = ((TextInputItem)this.$holder.getItem()).title;
      // The title is a resource reference resolved against the holder's context, so the hint text
      // is looked up again on every bind.
      String hint = StringResourceResolver.resolve(this.$holder.getContext(), title);
      TextInputLayout layout = this.$binding.root;
      layout.setHint((CharSequence)hint);
      boolean enabled;
      // The layout follows the item's flag only while the parent flag is true; with the parent
      // flag false the layout is always enabled, whatever the item says.
      if (this.$parentEnabled) {
         enabled = ((TextInputItem)this.$holder.getItem()).isEnabled;
      } else {
         enabled = true;
      }

      layout.setEnabled(enabled);
      TextInputEditText editText = this.$binding.editText;
      Intrinsics.checkNotNullExpressionValue(editText, "etTextInput");
      EditTextUtils.setText(editText, ((TextInputItem)this.$holder.getItem()).value);
      // The edit field follows the item's own flag in both cases, so with the parent flag false
      // and a disabled item the layout is enabled while the field is disabled.
      this.$binding.editText.setEnabled(((TextInputItem)this.$holder.getItem()).isEnabled);
      return Unit.INSTANCE;
   }
}
