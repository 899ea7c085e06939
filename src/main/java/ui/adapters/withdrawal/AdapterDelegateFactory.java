/*
 * One class serves as two singleton Kotlin one-argument functions, told apart by type. Type 0
 * takes a parent ViewGroup and returns the inflater that Inflaters.inflaterFrom gives for it. Any
 * other type takes a view-binding adapter delegate holder, registers a bind block on it and
 * returns Unit. FROM_PARENT and DELEGATE_BINDER are the preset instances for those two behaviours.
 */
package ui.adapters.withdrawal;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import adapter.delegates.approval.BindingDelegate;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import inflation.Inflaters;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class AdapterDelegateFactory extends Lambda implements Function1 {
    public static final AdapterDelegateFactory FROM_PARENT = new AdapterDelegateFactory(0);
    public static final AdapterDelegateFactory DELEGATE_BINDER = new AdapterDelegateFactory(1);
    public final int type;

    public AdapterDelegateFactory(int type) {
        // Arity 1 matches Function1, so invoke always receives exactly one argument.
        super(1);
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return Inflaters.inflaterFrom((ViewGroup) obj, "parent", "from(parent.context)");
            default:
                AdapterDelegateViewBindingViewHolder adapterDelegateViewBindingDsl = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateViewBindingDsl, "$this$adapterDelegateViewBinding");
                // The holder is passed to BindingDelegate twice, and Unit is returned because the
                // binding block produces no value.
                adapterDelegateViewBindingDsl.bind(new BindingDelegate(adapterDelegateViewBindingDsl, adapterDelegateViewBindingDsl, 9));
                return Unit.INSTANCE;
        }
    }
}
