/*
 * Serves as a one-argument Kotlin function whose behaviour is chosen by the integer viewType given
 * at construction. invoke switches on viewType and takes one of two paths. On one path it treats
 * its argument as a ViewGroup and returns the LayoutInflater from createView. On the other it
 * treats the argument as an AdapterDelegateViewBindingViewHolder, lets bindDelegate register a
 * binder on it and returns Unit. The 26 shared constants cover viewType 0 through 25, and every
 * branch casts without checking, so the caller must pass the argument kind that fits the
 * instance's viewType.
 */
package app.delegates2;

import kotlin.jvm.internal.Intrinsics;

import app.orbit.unwrap.HashCombiner;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.ViewBinder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

// Each instance either supplies a layout inflater or binds a delegate, depending on viewType
public final class DelegateFactory extends Lambda implements Function1 {
    /**
     * One preset instance per viewType, with DELEGATE_n holding viewType n. Through invoke,
     * viewTypes 0, 1, 3, 5, 6, 7, 9, 11 to 14, 16, 18, 19, 21, 23 and 24 create views, while 2, 4,
     * 8, 10, 15, 17, 20, 22 and 25 bind.
     */
    public static final DelegateFactory DELEGATE_0 = new DelegateFactory(0);
    public static final DelegateFactory DELEGATE_1 = new DelegateFactory(1);
    public static final DelegateFactory DELEGATE_2 = new DelegateFactory(2);
    public static final DelegateFactory DELEGATE_3 = new DelegateFactory(3);
    public static final DelegateFactory DELEGATE_4 = new DelegateFactory(4);
    public static final DelegateFactory DELEGATE_5 = new DelegateFactory(5);
    public static final DelegateFactory DELEGATE_6 = new DelegateFactory(6);
    public static final DelegateFactory DELEGATE_7 = new DelegateFactory(7);
    public static final DelegateFactory DELEGATE_8 = new DelegateFactory(8);
    public static final DelegateFactory DELEGATE_9 = new DelegateFactory(9);
    public static final DelegateFactory DELEGATE_10 = new DelegateFactory(10);
    public static final DelegateFactory DELEGATE_11 = new DelegateFactory(11);
    public static final DelegateFactory DELEGATE_12 = new DelegateFactory(12);
    public static final DelegateFactory DELEGATE_13 = new DelegateFactory(13);
    public static final DelegateFactory DELEGATE_14 = new DelegateFactory(14);
    public static final DelegateFactory DELEGATE_15 = new DelegateFactory(15);
    public static final DelegateFactory DELEGATE_16 = new DelegateFactory(16);
    public static final DelegateFactory DELEGATE_17 = new DelegateFactory(17);
    public static final DelegateFactory DELEGATE_18 = new DelegateFactory(18);
    public static final DelegateFactory DELEGATE_19 = new DelegateFactory(19);
    public static final DelegateFactory DELEGATE_20 = new DelegateFactory(20);
    public static final DelegateFactory DELEGATE_21 = new DelegateFactory(21);
    public static final DelegateFactory DELEGATE_22 = new DelegateFactory(22);
    public static final DelegateFactory DELEGATE_23 = new DelegateFactory(23);
    public static final DelegateFactory DELEGATE_24 = new DelegateFactory(24);
    public static final DelegateFactory DELEGATE_25 = new DelegateFactory(25);
    /**
     * Fixed at construction and read by every switch in the class; any value outside 0 to 24 takes
     * the binder path through invoke's default case.
     */
    public final int viewType;

    public DelegateFactory(int viewType) {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument.
        super(1);
        this.viewType = viewType;
    }

    /**
     * Every case, including default, makes the same HashCombiner.inflaterFor call on parent, so
     * the result does not depend on viewType. viewType 24, which invoke also routes here, falls to
     * default.
     */
    public final LayoutInflater createView(ViewGroup parent) {
        switch (viewType) {
            case 0:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 1:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 3:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 5:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 6:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 7:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 9:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 11:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 12:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 13:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 14:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 16:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 18:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 19:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 21:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            case 23:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
            default:
                return HashCombiner.inflaterFor(parent, "parent", "from(parent.context)");
        }
    }

    /**
     * Throws if the holder is null, then hands the holder a binder object through bind. The
     * binders differ only in their class and the integer code passed along with the holder:
     * ViewBinder gets codes 11 to 16 and ViewStateBinder gets 1 or 2.
     */
    public final void bindDelegate(AdapterDelegateViewBindingViewHolder $this$bindDelegate) {
        switch (viewType) {
            case 2:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                $this$bindDelegate.bind(new ViewBinder($this$bindDelegate, 11));
                return;
            case 4:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                $this$bindDelegate.bind(new ViewBinder($this$bindDelegate, 12));
                return;
            case 8:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                // ViewStateBinder receives the holder in both of its first two parameters, with
                // code 1 here and code 2 for viewType 10.
                $this$bindDelegate.bind(new ViewStateBinder($this$bindDelegate, $this$bindDelegate, 1));
                return;
            case 10:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                $this$bindDelegate.bind(new ViewStateBinder($this$bindDelegate, $this$bindDelegate, 2));
                return;
            case 15:
                // viewType 15 runs only the null check and registers no binder.
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                return;
            case 17:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                $this$bindDelegate.bind(new ViewBinder($this$bindDelegate, 13));
                return;
            case 20:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                $this$bindDelegate.bind(new ViewBinder($this$bindDelegate, 14));
                return;
            case 22:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                $this$bindDelegate.bind(new ViewBinder($this$bindDelegate, 15));
                return;
            // Reached for viewType 25 and any value without its own case, including creator
            // viewTypes if bindDelegate is called directly; binds ViewBinder with code 16.
            default:
                Intrinsics.checkNotNullParameter($this$bindDelegate, "$this$adapterDelegateViewBinding");
                $this$bindDelegate.bind(new ViewBinder($this$bindDelegate, 16));
                return;
        }
    }

    /**
     * Creator cases cast o to ViewGroup and return the inflater, while binder cases cast o to the
     * view-binding holder and return Unit. A mismatched argument, such as a ViewGroup given to
     * DELEGATE_2, fails with ClassCastException before any work is done.
     */
    @Override
    public final Object invoke(Object o) {
        // Fetched once so every binder branch returns the same Unit singleton that a Kotlin
        // function returning Unit must yield.
        Unit unit = Unit.INSTANCE;
        switch (viewType) {
            case 0:
                return createView((ViewGroup) o);
            case 1:
                return createView((ViewGroup) o);
            case 2:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 3:
                return createView((ViewGroup) o);
            case 4:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 5:
                return createView((ViewGroup) o);
            case 6:
                return createView((ViewGroup) o);
            case 7:
                return createView((ViewGroup) o);
            case 8:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 9:
                return createView((ViewGroup) o);
            case 10:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 11:
                return createView((ViewGroup) o);
            case 12:
                return createView((ViewGroup) o);
            case 13:
                return createView((ViewGroup) o);
            case 14:
                return createView((ViewGroup) o);
            case 15:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 16:
                return createView((ViewGroup) o);
            case 17:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 18:
                return createView((ViewGroup) o);
            case 19:
                return createView((ViewGroup) o);
            case 20:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 21:
                return createView((ViewGroup) o);
            case 22:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
            case 23:
                return createView((ViewGroup) o);
            case 24:
                return createView((ViewGroup) o);
            // Covers viewType 25 and any out-of-range value, so such instances always act as
            // binders.
            default:
                bindDelegate((AdapterDelegateViewBindingViewHolder) o);
                return unit;
        }
    }
}
