/*
 * Provides the small callbacks a view-binding adapter delegate needs, as six shared instances
 * keyed by kind. Kinds 0, 2 and 4 turn a parent ViewGroup into a layout inflater through
 * HashCombiner.inflaterFromParent, and kind 1 is an empty setup block that only null-checks its
 * holder. Kinds 3 and 5 register a ViewStateBinder, built with codes 7 and 8, as the holder's bind
 * callback.
 */
package contacts.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import app.delegates2.ViewStateBinder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder;

import app.orbit.unwrap.HashCombiner;

public final class InflaterDelegate extends Lambda implements Function1 {
    public static final InflaterDelegate FOUR_INFLATER;
    public final int kind;
    public static final InflaterDelegate ZERO_INFLATER = new InflaterDelegate(0);
    public static final InflaterDelegate ONE_INFLATER = new InflaterDelegate(1);
    public static final InflaterDelegate TWO_INFLATER = new InflaterDelegate(2);
    public static final InflaterDelegate THREE_INFLATER = new InflaterDelegate(3);
    public static final InflaterDelegate FIVE_INFLATER = new InflaterDelegate(5);

    static {
        InflaterDelegate inflaterDelegate = new InflaterDelegate(4);
        FOUR_INFLATER = inflaterDelegate;
    }

    public InflaterDelegate(int i9) {
        super(1);
        this.kind = i9;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewGroup viewGroup = (ViewGroup) obj;
                // Kinds 0, 2 and 4 run the same code and differ only in instance.
                return HashCombiner.inflaterFromParent(viewGroup, "parent", "from(parent.context)");
            case 1:
                Intrinsics.checkNotNullParameter((AdapterDelegateViewHolder) obj, "$this$adapterDelegate");
                return kotlin.Unit.INSTANCE;
            case 2:
                ViewGroup viewGroup2 = (ViewGroup) obj;
                return HashCombiner.inflaterFromParent(viewGroup2, "parent", "from(parent.context)");
            case 3:
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                // bind registers the block the adapter delegate runs on each onBindViewHolder;
                // here that block is a ViewStateBinder given the holder in both slots and code 7.
                adapterDelegateBuilder.bind(new ViewStateBinder(adapterDelegateBuilder, adapterDelegateBuilder, 7));
                return kotlin.Unit.INSTANCE;
            case 4:
                ViewGroup viewGroup3 = (ViewGroup) obj;
                return HashCombiner.inflaterFromParent(viewGroup3, "parent", "from(parent.context)");
            default:
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder2 = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder2, "$this$adapterDelegateViewBinding");
                // Same as kind 3 except for code 8 passed to ViewStateBinder.
                adapterDelegateBuilder2.bind(new ViewStateBinder(adapterDelegateBuilder2, adapterDelegateBuilder2, 8));
                return kotlin.Unit.INSTANCE;
        }
    }
}
