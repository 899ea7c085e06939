/*
 * Serves as the one-argument callbacks for approval list delegates, split by kind. Kinds 0 and 2
 * receive the parent ViewGroup and return a LayoutInflater for it. Kind 1 is a bind setup that
 * registers nothing. Kind 3 and above register a BindingDelegate of kind 0 on the holder, which
 * updates the approving count badge on each bind.
 */
package adapter.delegates.approval;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class ParentInflaterFunction extends Lambda implements Function1 {
    public static final ParentInflaterFunction FIRST_INSTANCE = new ParentInflaterFunction(0);
    public static final ParentInflaterFunction SECOND_INSTANCE = new ParentInflaterFunction(1);
    public static final ParentInflaterFunction THIRD_INSTANCE = new ParentInflaterFunction(2);
    public static final ParentInflaterFunction FOURTH_INSTANCE = new ParentInflaterFunction(3);
    public final int kind;

    public ParentInflaterFunction(int i) {
        super(1);
        this.kind = i;
    }

    /**
     * Both branches make the same HashCombiner.from call with the parent and two fixed strings, so
     * the kind does not change the result.
     */
    public final LayoutInflater inflate(ViewGroup parent) {
        switch (this.kind) {
            case 0:
                return HashCombiner.from(parent, "parent", "from(parent.context)");
            default:
                return HashCombiner.from(parent, "parent", "from(parent.context)");
        }
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return inflate((ViewGroup) obj);
            case 1:
                // Static title: nothing to bind
                AdapterDelegateViewBindingViewHolder addElementToStatementsList = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(addElementToStatementsList, "$this$adapterDelegateViewBinding");
                return Unit.INSTANCE;
            case 2:
                return inflate((ViewGroup) obj);
            default:
                AdapterDelegateViewBindingViewHolder addElementToStatementsList2 = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(addElementToStatementsList2, "$this$adapterDelegateViewBinding");
                // The same holder is passed twice, so the view binding and the item come from one
                // holder; that binding must be a BadgeRowBinding and the item an ApprovingItem.
                addElementToStatementsList2.bind(new BindingDelegate(addElementToStatementsList2, addElementToStatementsList2, 0));
                return Unit.INSTANCE;
        }
    }
}
