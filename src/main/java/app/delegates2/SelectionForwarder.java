/*
 * Forwards a value chosen in a row to a two-argument callback, together with the code of the item
 * currently bound to the holder. Variant 0 takes a Long date and reads a DatePickerItem; any other
 * variant takes an Amount and reads a SumInputItem.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.amount.Amount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.items.DatePickerItem;
import app.items.SumInputItem;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionForwarder extends Lambda implements Function1 {
    public final int variant;
    public final Function2 $callback;
    public final AdapterDelegateViewBindingViewHolder $binding;

    public SelectionForwarder(Function2 function2, AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, int variant) {
        super(1);
        this.variant = variant;
        this.$callback = function2;
        this.$binding = adapterDelegateBuilder;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        Function2 function2 = this.$callback;
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = this.$binding;
        switch (variant) {
            case 0: {
                // The Long is forwarded without a null check, so a null selection reaches the
                // callback as null.
                Long date = (Long) obj;
                function2.invoke(((DatePickerItem) adapterDelegateBuilder.getItem()).code, date);
                return unit;
            }
            default: {
                Amount amount = (Amount) obj;
                // Unlike the date branch, a null Amount is rejected before the callback runs.
                Intrinsics.checkNotNullParameter(amount, "it");
                function2.invoke(((SumInputItem) adapterDelegateBuilder.getItem()).code, amount);
                return unit;
            }
        }
    }
}
