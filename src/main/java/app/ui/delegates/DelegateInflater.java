/*
 * Small one-argument functions used when building adapter delegates. Variants 0 and 1 turn a
 * parent ViewGroup into a LayoutInflater through LayoutInflaters.from, with the same arguments.
 * Any other variant receives a view-binding view holder and registers its bind block.
 */
package app.ui.delegates;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import ui.binding.ViewBinder;

import kotlin.jvm.functions.Function1;

import layout.LayoutInflaters;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class DelegateInflater extends Lambda implements Function1 {

    public final int variant;

    public static final DelegateInflater parentInflater = new DelegateInflater(0);

    public static final DelegateInflater childInflater = new DelegateInflater(1);

    public static final DelegateInflater bindingFactory = new DelegateInflater(2);

    public DelegateInflater(int variant) {
        super(1);
        this.variant = variant;
    }

    public final LayoutInflater inflate(ViewGroup viewGroup) {
        switch (variant) {
            case 1:
                return LayoutInflaters.from(viewGroup, "parent", "from(parent.context)");
            default:
                return LayoutInflaters.from(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return inflate((ViewGroup) obj);
            case 1:
                return inflate((ViewGroup) obj);
            default:
                AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // The adapter-delegates library keeps the registered block and runs it each time
                // this holder is bound to an item.
                adapterDelegateViewBinding.bind(new ViewBinder(adapterDelegateViewBinding, 17));
                // Unit is the empty result that a Kotlin lambda of this type must return.
                return Unit.INSTANCE;
        }
    }
}
