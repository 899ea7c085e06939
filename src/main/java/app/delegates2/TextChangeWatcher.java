/*
 * Reports edits in a text-input row. After each change it clears the layout's error and passes the
 * bound item's code and the new text to a two-argument callback. The variant picks the class the
 * holder's item is cast to: 0 for EmailInputItem, 1 for NumberInputItem and any other value for
 * TextInputItem. Only afterTextChanged does any work; the other two TextWatcher methods are empty.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.text.Editable;
import android.text.TextWatcher;

import app.binding4.TextInputBinding;

import kotlin.jvm.functions.Function2;

import app.items.EmailInputItem;
import app.items.NumberInputItem;
import app.items.TextInputItem;

public final class TextChangeWatcher implements TextWatcher {
    public final int variant;
    public final TextInputBinding $this_adapterDelegateViewBinding;
    public final Function2 $callback;
    public final AdapterDelegateViewBindingViewHolder $binding;

    public TextChangeWatcher(TextInputBinding textInputBinding, Function2 function2, AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, int variant) {
        this.variant = variant;
        this.$this_adapterDelegateViewBinding = textInputBinding;
        this.$callback = function2;
        this.$binding = adapterDelegateBuilder;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int variant = this.variant;
        Function2 function2 = this.$callback;
        String text = null;
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = this.$binding;
        TextInputBinding textInputBinding = this.$this_adapterDelegateViewBinding;
        switch (variant) {
            case 0: {
                // Clearing first means an error set by earlier validation disappears as soon as
                // the user edits the field.
                textInputBinding.root.clearError();
                // The item is fetched on every change, so a recycled holder reports the code of
                // the item bound now, not the one bound when the watcher was made.
                String code = ((EmailInputItem) adapterDelegateBuilder.getItem()).code;
                if (editable != null) {
                    text = editable.toString();
                }
                // A null Editable is sent as an empty string, so the callback never receives null
                // text.
                function2.invoke(code, text != null ? text : "");
                return;
            }
            case 1: {
                textInputBinding.root.clearError();
                String code = ((NumberInputItem) adapterDelegateBuilder.getItem()).code;
                if (editable != null) {
                    text = editable.toString();
                }
                function2.invoke(code, text != null ? text : "");
                return;
            }
            default: {
                textInputBinding.root.clearError();
                String code = ((TextInputItem) adapterDelegateBuilder.getItem()).code;
                if (editable != null) {
                    text = editable.toString();
                }
                function2.invoke(code, text != null ? text : "");
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
