package app.actions;

import app.order.OrderItem;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The app's row click actions that the shrinker merged into one class; kind picks the action. Only
 * the order row's (23) so far: a tap hands the id of the order the holder shows at that moment to the
 * handler (the orders list's and the user's orders' listeners take the order's id).
 */
public final class ViewClickAction extends Lambda implements Function0 {
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Function1 handler;

    public ViewClickAction(int kind, AdapterDelegateViewBindingViewHolder holder, Function1 handler) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(((OrderItem) this.holder.getItem()).id);
        return Unit.INSTANCE;
    }
}
