/*
 * Provides the one-argument callbacks for statement list delegates, chosen by kind. Kinds 0, 1,
 * and 3 and above take the parent ViewGroup and return a LayoutInflater for it. Kind 2 takes a
 * view holder and registers a ViewBinder on it as its bind callback. The expected argument type
 * depends only on the kind, so the caller must pass a ViewGroup or a holder to match.
 */
package adapter.delegates.statements;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.ViewBinder;

public final class ParentInflaterFunction extends Lambda implements Function1 {
    public final int kind;
    public static final ParentInflaterFunction FIRST_INSTANCE = new ParentInflaterFunction(0);
    public static final ParentInflaterFunction SECOND_INSTANCE = new ParentInflaterFunction(1);
    public static final ParentInflaterFunction THIRD_INSTANCE = new ParentInflaterFunction(2);
    public static final ParentInflaterFunction FOURTH_INSTANCE = new ParentInflaterFunction(3);

    public ParentInflaterFunction(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * All three branches make the identical HashCombiner.from call, so the kind does not affect
     * the inflater returned.
     */
    public final LayoutInflater inflate(ViewGroup viewGroup) {
        switch (kind) {
            case 0:
                return HashCombiner.from(viewGroup, "parent", "from(parent.context)");
            case 1:
                return HashCombiner.from(viewGroup, "parent", "from(parent.context)");
            default:
                return HashCombiner.from(viewGroup, "parent", "from(parent.context)");
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return inflate((ViewGroup) obj);
            case 1:
                return inflate((ViewGroup) obj);
            case 2:
                AdapterDelegateViewBindingViewHolder builder = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$adapterDelegateViewBinding");
                // The ViewBinder is built from the same holder, with 28 passed as its second
                // argument.
                builder.bind(new ViewBinder(builder, 28));
                return Unit.INSTANCE;
            default:
                return inflate((ViewGroup) obj);
        }
    }
}
