/*
 * Configures one order row's view holder: it makes a click on the whole row run a ViewClickAction
 * carrying the holder and the click handler, and registers a ViewStateBinder that fills the row
 * when data is bound. It returns Unit, so its only effect is this setup.
 */
package app.orders.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.actions.ViewClickAction;
import app.delegates2.ViewStateBinder;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderItemDelegate extends Lambda implements Function1 {
    /**
     * Supplied by the caller and handed to the row's click action; this class never calls it
     * directly.
     */
    public final Function1 clickHandler;

    public OrderItemDelegate(Function1 function1) {
        super(1);
        this.clickHandler = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
        View view = adapterDelegateBuilder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The click action is built from the holder and the handler together, so it can reach both
        // when the row is tapped.
        com.bumptech.glide.c_2.e(view, new ViewClickAction(23, adapterDelegateBuilder, this.clickHandler));
        // bind registers the binder on the holder; the holder is passed both as the builder and as
        // its own target.
        adapterDelegateBuilder.bind(new ViewStateBinder(adapterDelegateBuilder, adapterDelegateBuilder, 17));
        return Unit.INSTANCE;
    }
}
