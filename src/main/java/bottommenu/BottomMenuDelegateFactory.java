/*
 * Supplies the two one-argument lambdas of a bottom-menu adapter delegate, chosen by variant.
 * Variant 0 gets a layout inflater for a parent ViewGroup, and any other variant is an empty setup
 * block that returns Unit.
 */
package bottommenu;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.orbit.unwrap.HashCombiner;

public final class BottomMenuDelegateFactory extends Lambda implements Function1 {
    public static final BottomMenuDelegateFactory inflaterProvider = new BottomMenuDelegateFactory(0);
    public static final BottomMenuDelegateFactory emptySetup = new BottomMenuDelegateFactory(1);
    public final int variant;

    public BottomMenuDelegateFactory(int i) {
        super(1);
        this.variant = i;
    }

    @Override
    public final Object invoke(Object element) {
        switch (this.variant) {
            case 0:
                // The parent and the two strings go to HashCombiner.inflaterFrom, whose result is
                // returned as is.
                return HashCombiner.inflaterFrom((ViewGroup) element, "parent", "from(parent.context)");
            default:
                AdapterDelegateViewBindingViewHolder adapterDelegate = (AdapterDelegateViewBindingViewHolder) element;
                // Only the null check runs; the delegate is left unchanged.
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");
                return Unit.INSTANCE;
        }
    }
}
