package itemactions;

import com.bumptech.glide.ViewExtensions;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.delegates2.ViewStateBinder;
import app.viewbinding.TwoLabelBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * A row's setup block under the name DispatchLambda 1 gives it; kind 9 is the work home's taxes row
 * (TaxItemInflater's TwoLabelBinding): a tap runs onClick, ViewStateBinder 14 fills it.
 */
public final class ItemAction extends Lambda implements Function1 {
    public final int kind;
    public final Function0 onClick;

    public ItemAction(int kind, Function0 onClick) {
        super(1);
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegateViewBinding");
        ViewExtensions.setOnClick(((TwoLabelBinding) holder.getBinding()).getRoot(), this.onClick);
        holder.bind(new ViewStateBinder(holder, holder, 14));
        return Unit.INSTANCE;
    }
}
