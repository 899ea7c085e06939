/*
 * Supplies the two callbacks a view-binding adapter delegate needs, as one function object chosen
 * by kind. An inflater kind takes a parent ViewGroup and returns a LayoutInflater from its
 * context. A builder kind takes an adapter delegate holder, which it only null-checks and leaves
 * unchanged. invoke routes by kind: 0, 2, 4, 6 and 8 inflate, while 1, 3, 5, 7, 9 and any kind
 * above 9 go to the builder branch.
 */
package ui.delegates2;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import inflate.Inflaters;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class DelegateFactory extends Lambda implements Function1 {
    /**
     * The instances come in pairs, an inflater followed by a builder, so each delegate can take
     * one constant of each kind.
     */
    public static final DelegateFactory LAYOUT_FACTORY_0 = new DelegateFactory(0);
    public static final DelegateFactory BINDING_1 = new DelegateFactory(1);
    public static final DelegateFactory LAYOUT_FACTORY_2 = new DelegateFactory(2);
    public static final DelegateFactory BINDING_3 = new DelegateFactory(3);
    public static final DelegateFactory LAYOUT_FACTORY_4 = new DelegateFactory(4);
    public static final DelegateFactory BINDING_5 = new DelegateFactory(5);
    public static final DelegateFactory LAYOUT_FACTORY_6 = new DelegateFactory(6);
    public static final DelegateFactory BINDING_7 = new DelegateFactory(7);
    public static final DelegateFactory LAYOUT_FACTORY_8 = new DelegateFactory(8);
    public static final DelegateFactory BINDING_9 = new DelegateFactory(9);
    // Even values supply a layout inflater, odd values configure a delegate builder.
    public final int kind;

    public DelegateFactory(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * All branches, including the default, only reject a null builder and add no setup.
     */
    public final void bindView(AdapterDelegateViewBindingViewHolder adapterDelegateBuilder) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                return;
            case 3:
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                return;
            case 7:
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                return;
            default:
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                return;
        }
    }

    /**
     * Every branch makes the same call; the two strings are the parameter name and expression
     * passed to Inflaters.fromParent.
     */
    public final LayoutInflater inflateView(ViewGroup viewGroup) {
        switch (this.kind) {
            case 0:
                // The inflater comes from the parent's context so inflated rows use the parent's
                // theme.
                return Inflaters.fromParent(viewGroup, "parent", "from(parent.context)");
            case 2:
                return Inflaters.fromParent(viewGroup, "parent", "from(parent.context)");
            case 4:
                return Inflaters.fromParent(viewGroup, "parent", "from(parent.context)");
            case 6:
                return Inflaters.fromParent(viewGroup, "parent", "from(parent.context)");
            default:
                return Inflaters.fromParent(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The switch order matters for the default: any kind not listed, including 9 and higher,
        // is handled as a builder, and its argument must be an
        // AdapterDelegateViewBindingViewHolder.
        switch (this.kind) {
            case 0:
                return inflateView((ViewGroup) obj);
            case 1:
                bindView((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 2:
                return inflateView((ViewGroup) obj);
            case 3:
                bindView((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 4:
                return inflateView((ViewGroup) obj);
            case 5:
                bindView((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 6:
                return inflateView((ViewGroup) obj);
            case 7:
                bindView((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
            case 8:
                return inflateView((ViewGroup) obj);
            // Kind 8 is the last inflater; kinds 9 and above fall through to the builder branch.
            default:
                bindView((AdapterDelegateViewBindingViewHolder) obj);
                return unit;
        }
    }
}
