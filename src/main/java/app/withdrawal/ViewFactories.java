/*
 * One-argument function with three shared instances for building withdrawal list delegates.
 * Variants 0 and 1 take a parent ViewGroup and return the LayoutInflater obtained from
 * HashCombiner.inflaterFrom. Variant 2 takes the adapter delegate builder, attaches a
 * BindingDelegate to it, and returns Unit. invoke casts its argument according to the variant, so
 * passing the wrong type throws ClassCastException.
 */
package app.withdrawal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import adapter.delegates.approval.BindingDelegate;

import app.orbit.unwrap.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ViewFactories extends Lambda implements Function1 {
    public static final ViewFactories assistBarInflater = new ViewFactories(0);
    public static final ViewFactories withdrawalInflater = new ViewFactories(1);
    public static final ViewFactories viewBindingDelegate = new ViewFactories(2);
    // 0 and 1 create layout inflaters, 2 configures the view binding delegate
    public final int variant;

    public ViewFactories(int variant) {
        super(1);
        this.variant = variant;
    }

    /**
     * Both branches make the same call, so every variant gets the same inflater; the label strings
     * passed with the parent are fixed.
     */
    public final LayoutInflater createInflater(ViewGroup viewGroup) {
        switch (variant) {
            case 0:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");
            default:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                return createInflater((ViewGroup) obj);
            default:
                {
                    // The builder is passed to BindingDelegate twice, together with 10.
                    AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                    adapterDelegateBuilder.bind(new BindingDelegate(adapterDelegateBuilder, adapterDelegateBuilder, 10));
                    // Unit is returned because this variant is used only for its effect on the
                    // builder.
                    return Unit.INSTANCE;
                }
        }
    }
}
