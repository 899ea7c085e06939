/*
 * Single-argument lambdas with four shared instances. Variants 0, 1 and 3 each turn a parent
 * ViewGroup into a LayoutInflater through HashCombiner.inflaterFrom with identical arguments, so
 * they behave the same. Variant 2 only null-checks an AdapterDelegateScope argument and returns
 * Unit.
 */
package ui.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import delegates.AdapterDelegateScope;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutInflaterProvider extends Lambda
        implements Function1
{
    public static final LayoutInflaterProvider PARENT_INFLATER_0;
    public static final LayoutInflaterProvider PARENT_INFLATER_1;
    public static final LayoutInflaterProvider PARENT_INFLATER_2;
    public static final LayoutInflaterProvider PARENT_INFLATER_3;
    public final int variant;

    static
    {
        PARENT_INFLATER_0 = new LayoutInflaterProvider(0);
        PARENT_INFLATER_1 = new LayoutInflaterProvider(1);
        PARENT_INFLATER_2 = new LayoutInflaterProvider(2);
        PARENT_INFLATER_3 = new LayoutInflaterProvider(3);
    }

    public LayoutInflaterProvider(int i)
    {
        super(1);
        this.variant = i;
    }

    /**
     * There is no case for 2 here, because the generic invoke never sends variant 2 to this
     * method; a direct call with variant 2 or 3 takes the default branch.
     */
    public final LayoutInflater invoke(ViewGroup viewGroup)
    {
        int i = variant;
        switch (i)
        {
            case 0:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");

            case 1:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");

            default:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override
    public final Object invoke(Object obj)
    {
        int i = variant;
        switch (i)
        {
            case 0:
                // An argument that is not a ViewGroup throws ClassCastException at this cast.
                return invoke((ViewGroup) obj);

            case 1:
                return invoke((ViewGroup) obj);

            case 2:
                // Throws on a null scope; otherwise the block does nothing.
                Intrinsics.checkNotNullParameter((AdapterDelegateScope) obj, "$this$adapterDelegate");
                return Unit.INSTANCE;

            default:
                return invoke((ViewGroup) obj);
        }
    }
}
