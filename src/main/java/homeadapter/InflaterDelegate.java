/*
 * One Lambda class serves several home-list delegates, and variant picks its behaviour. Variants
 * 0, 2, 3 and 4 map a parent ViewGroup to a LayoutInflater. Variant 1 is an empty configuration
 * block for an adapter delegate view holder. The five constants are the only instances created
 * here.
 */
package homeadapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class InflaterDelegate extends Lambda implements Function1 {
    public static final InflaterDelegate BALANCE_INFLATER = new InflaterDelegate(0);
    public static final InflaterDelegate BASE_DELEGATE = new InflaterDelegate(1);
    public static final InflaterDelegate BANNER_INFLATER = new InflaterDelegate(2);
    public static final InflaterDelegate BANNER_LIST_INFLATER = new InflaterDelegate(3);
    public static final InflaterDelegate SYSTEM_BANNER_INFLATER = new InflaterDelegate(4);
    /**
     * Set at construction, it selects the branch in both inflater and invoke.
     */
    public final int variant;

    public InflaterDelegate(int i) {
        super(1);
        variant = i;
    }

    /**
     * Every branch makes the same call, so the result does not depend on variant.
     */
    public final LayoutInflater inflater(ViewGroup group) {
        switch (this.variant) {
            case 0:
                return HashCombiner.inflaterFrom(group, "parent", "from(parent.context)");
            case 2:
                return HashCombiner.inflaterFrom(group, "parent", "from(parent.context)");
            case 3:
                return HashCombiner.inflaterFrom(group, "parent", "from(parent.context)");
            default:
                return HashCombiner.inflaterFrom(group, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return inflater((ViewGroup) obj);
            // It only checks that the holder is non-null and returns Unit, doing no setup.
            case 1:
                Intrinsics.checkNotNullParameter((com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder) obj, "$this$adapterDelegate");
                return kotlin.Unit.INSTANCE;
            case 2:
                return inflater((ViewGroup) obj);
            case 3:
                return inflater((ViewGroup) obj);
            // Variant 4 and any value not listed land here.
            default:
                return inflater((ViewGroup) obj);
        }
    }
}
