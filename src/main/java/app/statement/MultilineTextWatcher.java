package app.statement;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function2;

import statements.items.StatementMultilineTextItem;

/**
 * Reports edits of a statement's multiline text row to the callback, keyed by the code of the item
 * bound now; a null Editable is reported as an empty string.
 */
public final class MultilineTextWatcher implements TextWatcher {
    public final Function2 callback;
    public final AdapterDelegateViewBindingViewHolder holder;

    public MultilineTextWatcher(Function2 callback, AdapterDelegateViewBindingViewHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable != null ? editable.toString() : null;
        callback.invoke(((StatementMultilineTextItem) holder.getItem()).code, text != null ? text : "");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
