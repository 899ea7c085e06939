/*
 * Small functions for list adapter delegates, selected by viewType. Even values take a parent
 * ViewGroup and return a LayoutInflater from HashCombiner.layoutInflaterFrom. Odd values take a
 * view holder, null-check it and return Unit. The static instances pair the two roles per item
 * kind: balance 0/1, taxi system banner 2/3, banner list 4/5, menu bar 6/7.
 */
package app.ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import app.orbit.unwrap.HashCombiner;

public final class AdapterDelegateFactory extends Lambda implements Function1 {
    /**
     * Each binder uses the odd number one above its inflater.
     */
    public static final AdapterDelegateFactory balanceBinder = new AdapterDelegateFactory(1);
    public static final AdapterDelegateFactory balanceInflater = new AdapterDelegateFactory(0);
    public static final AdapterDelegateFactory bannerListBinder = new AdapterDelegateFactory(5);
    public static final AdapterDelegateFactory bannerListInflater = new AdapterDelegateFactory(4);
    public static final AdapterDelegateFactory menuBarBinder = new AdapterDelegateFactory(7);
    public static final AdapterDelegateFactory menuBarInflater = new AdapterDelegateFactory(6);
    public static final AdapterDelegateFactory taxiSystemBannerBinder = new AdapterDelegateFactory(3);
    public static final AdapterDelegateFactory taxiSystemBannerInflater = new AdapterDelegateFactory(2);

    /**
     * Decides both the type that invoke casts its input to and what it returns. Any value outside
     * 0–6 behaves like 7, a binder.
     */
    public final int viewType;

    /**
     * Arity 1 matches Function1.
     */
    public AdapterDelegateFactory(int i) {
        super(1);
        this.viewType = i;
    }

    /**
     * Every branch makes the same call with the same argument names, so the result does not depend
     * on which even viewType is used.
     */
    public final LayoutInflater createLayoutInflater(ViewGroup viewGroup) {
        int flipped_base_int = this.viewType;
        switch (flipped_base_int) {
            case 0:
                return HashCombiner.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
            case 2:
                return HashCombiner.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
            case 4:
                return HashCombiner.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
            default:
                return HashCombiner.layoutInflaterFrom(viewGroup, "parent", "from(parent.context)");
        }
    }

    // The view holder block only checks its receiver.
    public final void bindViewHolder(AdapterDelegateViewBindingViewHolder viewHolder) {
        int flipped_base_int = this.viewType;
        switch (flipped_base_int) {
            case 1:
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
                return;
            default:
                Intrinsics.checkNotNullParameter(viewHolder, "$this$adapterDelegateViewBinding");
                return;
        }
    }

    /**
     * The input must match the kind of viewType: a ViewGroup for 0, 2, 4 and 6, and a view holder
     * otherwise. A mismatched input throws ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        // Binder branches return Unit because their block has no value.
        Unit unit = Unit.INSTANCE;
        int flipped_base_int = this.viewType;
        switch (flipped_base_int) {
            case 0:
                return createLayoutInflater((ViewGroup) input);

            case 1:
                bindViewHolder((AdapterDelegateViewBindingViewHolder) input);
                return unit;

            case 2:
                return createLayoutInflater((ViewGroup) input);

            case 3:
                bindViewHolder((AdapterDelegateViewBindingViewHolder) input);
                return unit;

            case 4:
                return createLayoutInflater((ViewGroup) input);

            case 5:
                bindViewHolder((AdapterDelegateViewBindingViewHolder) input);
                return unit;

            case 6:
                return createLayoutInflater((ViewGroup) input);

            default:
                bindViewHolder((AdapterDelegateViewBindingViewHolder) input);
                return unit;
        }
    }
}
