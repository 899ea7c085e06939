/*
 * Supplies small callbacks for adapter delegates: kinds 0 and 1 turn a parent ViewGroup into a
 * LayoutInflater, and kind 2 is the setup block that registers the header binder on a view holder.
 * The three shared instances cover these kinds.
 */
package app.adapter.delegates;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

public final class InflaterFromParent extends Lambda implements Function1 {
    public static final InflaterFromParent FROM_PARENT = new InflaterFromParent(0);
    public static final InflaterFromParent FROM_PARENT_ALT = new InflaterFromParent(1);
    public static final InflaterFromParent FROM_PARENT_THIRD = new InflaterFromParent(2);
    public final int kind;

    public InflaterFromParent(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Both branches make the same call, so kind does not change the result.
     */
    public final LayoutInflater fromParent(ViewGroup parent) {
        switch (this.kind) {
            case 0:
                return HashCombiner.inflaterFrom(parent, "parent", "from(parent.context)");
            default:
                return HashCombiner.inflaterFrom(parent, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return fromParent((ViewGroup) arg);
            case 1:
                return fromParent((ViewGroup) arg);
            default:
                // Any kind other than 0 or 1 treats the argument as the view holder being set up.
                // It attaches a kind 0 DelegateBinder, which then writes the HeaderItem text into
                // the LabelTextBinding on each bind.
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) arg;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                adapterDelegateBuilder.bind(new DelegateBinder(adapterDelegateBuilder, 0));
                return Unit.INSTANCE;
        }
    }
}
