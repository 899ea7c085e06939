/*
 * Holds ten ready instances of one lambda type whose behaviour depends on the kind set at
 * construction, for the adapter delegate setup of the referral list. Through invoke, one group of
 * kinds turns a parent ViewGroup into a LayoutInflater built from its context. Another group
 * installs a ViewStateBinder on a view-binding holder, and kind 7 only checks that its holder is
 * not null. invoke routes each call by kind to createInflater or configureDelegate, and no state
 * is shared beyond the immutable kind.
 */
package app.referral.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.delegates2.ViewStateBinder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import kotlin.jvm.internal.Lambda;

// One-argument lambdas of the referral adapter delegates; kind selects the body.
public final class ReferralAdapterDelegates extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ReferralAdapterDelegates VARIANT_0 = new ReferralAdapterDelegates(0);
    public static final ReferralAdapterDelegates VARIANT_1 = new ReferralAdapterDelegates(1);
    public static final ReferralAdapterDelegates VARIANT_2 = new ReferralAdapterDelegates(2);
    public static final ReferralAdapterDelegates VARIANT_3 = new ReferralAdapterDelegates(3);
    public static final ReferralAdapterDelegates VARIANT_4 = new ReferralAdapterDelegates(4);
    public static final ReferralAdapterDelegates VARIANT_5 = new ReferralAdapterDelegates(5);
    public static final ReferralAdapterDelegates VARIANT_6 = new ReferralAdapterDelegates(6);
    public static final ReferralAdapterDelegates VARIANT_7 = new ReferralAdapterDelegates(7);
    public static final ReferralAdapterDelegates VARIANT_8 = new ReferralAdapterDelegates(8);
    public static final ReferralAdapterDelegates VARIANT_9 = new ReferralAdapterDelegates(9);
    /**
     * Fixed at construction. invoke and both helpers switch on it, and any value outside 0 to 9
     * takes their default branches, which means configureDelegate with 29.
     */
    public final int kind;

    public ReferralAdapterDelegates(int kind) {
        // Arity 1 is passed to the Kotlin Lambda base to match Function1.invoke.
        super(1);
        this.kind = kind;
    }

    /**
     * Every branch does the same thing: it builds the inflater from the parent's context, so a
     * null parent throws when getContext is called.
     */
    public final LayoutInflater createInflater(ViewGroup parent) {
        switch (this.kind) {
            case 0:
                return LayoutInflater.from(parent.getContext());
            case 2:
                return LayoutInflater.from(parent.getContext());
            case 3:
                return LayoutInflater.from(parent.getContext());
            case 5:
                return LayoutInflater.from(parent.getContext());
            default:
                return LayoutInflater.from(parent.getContext());
        }
    }

    /**
     * Wraps the holder in a ViewStateBinder and passes it to bind, with the holder given as both
     * of the first two binder arguments. Kinds differ only in the third argument: 25 for kind 1,
     * 27 for kind 4, 28 for kind 6 and 29 for every other kind, such as 9. A null holder fails the
     * parameter check before bind runs.
     */
    public final void configureDelegate(AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new ViewStateBinder(adapterDelegateViewBinding, adapterDelegateViewBinding, 25));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new ViewStateBinder(adapterDelegateViewBinding, adapterDelegateViewBinding, 27));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new ViewStateBinder(adapterDelegateViewBinding, adapterDelegateViewBinding, 28));
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                adapterDelegateViewBinding.bind(new ViewStateBinder(adapterDelegateViewBinding, adapterDelegateViewBinding, 29));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Kinds 0, 2, 3, 5 and 8 expect a ViewGroup, and kinds 1, 4, 6 and 9 expect an AdapterDelegateViewBindingViewHolder. A
        // wrong argument type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return createInflater((ViewGroup) obj);
            case 1:
                configureDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 2:
                return createInflater((ViewGroup) obj);
            case 3:
                return createInflater((ViewGroup) obj);
            case 4:
                configureDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 5:
                return createInflater((ViewGroup) obj);
            case 6:
                configureDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 7:
                // Kind 7 expects an AdapterDelegateViewHolder and does nothing with it beyond the
                // cast and the null check. It then returns Unit, as the binding kinds do.
                Intrinsics.checkNotNullParameter((AdapterDelegateViewHolder) obj, "$this$adapterDelegate");
                return unit;
            case 8:
                return createInflater((ViewGroup) obj);
            default:
                configureDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
        }
    }
}
