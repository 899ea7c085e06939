/*
 * Pushes a bound item's fields into a text-input row each time the adapter binds it. invoke
 * receives the payload list and calls bind. bind reads the holder's current item, cast by variant
 * to EmailInputItem (0), NumberInputItem (1), PhoneInputItem (2) or RequisiteBankCardInputItem
 * (any other value). It copies the item's tag, hint, text and enabled flag into the layout and the
 * edit text. The payload list is only null-checked, so each bind refreshes every field whatever
 * the payloads hold.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.Context;

import app.binding4.TextInputBinding;

import com.google.android.material.textfield.TextInputEditText;

import viewext.TextViewsKt;

import kotlin.jvm.functions.Function1;

import app.items.EmailInputItem;
import app.items.NumberInputItem;
import app.items.PhoneInputItem;

import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import requisite.RequisiteBankCardInputItem;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.core_views.view.AppTextInputLayout;

import kotlin.jvm.internal.Intrinsics;

public final class TextFieldBinder extends Lambda implements Function1 {
    public final int variant;
    public final TextInputBinding $this_adapterDelegateViewBinding;
    public final AdapterDelegateViewBindingViewHolder $binding;

    public TextFieldBinder(TextInputBinding textInputBinding, AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, int variant) {
        super(1);
        this.variant = variant;
        this.$this_adapterDelegateViewBinding = textInputBinding;
        this.$binding = adapterDelegateBuilder;
    }

    /**
     * The list must be non-null in every variant; its contents are never read.
     */
    public final void bind(List<? extends Object> list) {
        int variant = this.variant;
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = this.$binding;
        TextInputBinding textInputBinding = this.$this_adapterDelegateViewBinding;
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(list, "it");
                // Sets the layout's tag to the item code on each bind, so a recycled row always
                // carries the code of its current item.
                textInputBinding.root.setTag(((EmailInputItem) adapterDelegateBuilder.getItem()).code);
                StringResource title = ((EmailInputItem) adapterDelegateBuilder.getItem()).title;
                Context context = adapterDelegateBuilder.getContext();
                // The hint is resolved from the item's StringResource with the holder's context on
                // each bind, and it follows the current locale resources.
                textInputBinding.root.setHint(StringResourceResolver.resolve(context, title));
                TextInputEditText textInputEditText = textInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                // The email text is passed to setTextIfChanged before the enabled state is
                // applied.
                TextViewsKt.setTextIfChanged(textInputEditText, ((EmailInputItem) adapterDelegateBuilder.getItem()).value);
                textInputEditText.setEnabled(((EmailInputItem) adapterDelegateBuilder.getItem()).isEnabled);
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(list, "it");
                textInputBinding.root.setTag(((NumberInputItem) adapterDelegateBuilder.getItem()).code);
                StringResource title = ((NumberInputItem) adapterDelegateBuilder.getItem()).title;
                Context context = adapterDelegateBuilder.getContext();
                textInputBinding.root.setHint(StringResourceResolver.resolve(context, title));
                boolean enabled = ((NumberInputItem) adapterDelegateBuilder.getItem()).isEnabled;
                TextInputEditText textInputEditText = textInputBinding.editText;
                // Here the enabled state is applied before the text, the reverse of the email
                // branch.
                textInputEditText.setEnabled(enabled);
                TextViewsKt.setTextIfChanged(textInputEditText, ((NumberInputItem) adapterDelegateBuilder.getItem()).value);
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(list, "it");
                TextInputEditText textInputEditText = textInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                // The phone branch writes the text first, then the tag, the hint and the enabled
                // state.
                TextViewsKt.setTextIfChanged(textInputEditText, ((PhoneInputItem) adapterDelegateBuilder.getItem()).value);
                textInputBinding.root.setTag(((PhoneInputItem) adapterDelegateBuilder.getItem()).code);
                AppTextInputLayout appTextInputLayout = textInputBinding.root;
                StringResource title = ((PhoneInputItem) adapterDelegateBuilder.getItem()).title;
                Context context = adapterDelegateBuilder.getContext();
                appTextInputLayout.setHint(StringResourceResolver.resolve(context, title));
                boolean enabled = ((PhoneInputItem) adapterDelegateBuilder.getItem()).isEnabled;
                textInputBinding.editText.setEnabled(enabled);
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(list, "it");
                TextInputEditText textInputEditText = textInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText, "etTextInput");
                // The card branch sets no hint; it writes the card number and tag, then applies
                // one enabled flag to both the layout and the edit text.
                TextViewsKt.setTextIfChanged(textInputEditText, ((RequisiteBankCardInputItem) adapterDelegateBuilder.getItem()).cardNumber);
                textInputBinding.root.setTag(((RequisiteBankCardInputItem) adapterDelegateBuilder.getItem()).tag);
                AppTextInputLayout appTextInputLayout = textInputBinding.root;
                boolean enabled = ((RequisiteBankCardInputItem) adapterDelegateBuilder.getItem()).enabled;
                appTextInputLayout.setEnabled(enabled);
                textInputBinding.editText.setEnabled(enabled);
                break;
            }
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All four cases make the same call; bind switches on variant itself, so the branch is
        // chosen there.
        switch (this.variant) {
            case 0:
                bind((List) obj);
                return unit;
            case 1:
                bind((List) obj);
                return unit;
            case 2:
                bind((List) obj);
                return unit;
            default:
                bind((List) obj);
                return unit;
        }
    }
}
