package viewholders;

import android.content.Context;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

/**
 * An adapterdelegates4 row holder seen as the bind blocks read it (adapter.delegates.approval.BindingDelegate):
 * its view binding and context as fields, and the item bound at the time of the call.
 */
public final class AdapterDelegateBuilder {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Object binding;
    public final Context context;

    public AdapterDelegateBuilder(AdapterDelegateViewBindingViewHolder holder) {
        this.holder = holder;
        this.binding = holder.getBinding();
        this.context = holder.getContext();
    }

    public final Object getItem() {
        return holder.getItem();
    }
}
