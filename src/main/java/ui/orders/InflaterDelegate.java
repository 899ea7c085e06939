/*
 * Packs three small lambdas into one class, selected by variant. Variants 0 and 1 map a parent
 * ViewGroup to whatever HashCombiner.inflaterFrom returns for it. Variant 2 is an empty block over
 * a view-binding holder that returns Unit.
 */
package ui.orders;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class InflaterDelegate extends Lambda implements Function1 {

    /**
     * Variant numbers must match the cases in invoke; a new InflaterDelegate with any value above
     * 1 behaves like EMPTY_INFLATER.
     */
    public static final InflaterDelegate MENU_INFLATER = new InflaterDelegate(0);
    public static final InflaterDelegate LIST_INFLATER = new InflaterDelegate(1);
    public static final InflaterDelegate EMPTY_INFLATER = new InflaterDelegate(2);
    public final int variant;

    public InflaterDelegate(int variant) {
        super(1);
        this.variant = variant;
    }

    public final LayoutInflater inflaterFor(ViewGroup viewGroup) {
        switch (this.variant) {
            case 0:
            case 1:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");
            default:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                ViewGroup parent = (ViewGroup) argument;
                return inflaterFor(parent);
            case 1:
                ViewGroup listParent = (ViewGroup) argument;
                return inflaterFor(listParent);
            // Reached for variant 2 and any other unlisted value; the argument must be an
            // AdapterDelegateViewBindingViewHolder, or the cast throws.
            default:
                // Empty builder block for the view binding delegate
                Intrinsics.checkNotNullParameter((AdapterDelegateViewBindingViewHolder) argument, "$this$adapterDelegateViewBinding");
                return Unit.INSTANCE;
        }
    }
}
