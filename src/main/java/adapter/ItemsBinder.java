/*
 * Bind action that refreshes a nested list adapter from the outer holder's current item. Tag 0
 * takes the items of a CalendarItem, any other tag takes the professions of an
 * OrdersScheduleProfessionsItem, and either list goes to the AsyncListDifferDelegationAdapter.
 * ScheduleItemDelegate creates it with the nested adapter it built and registers it through the
 * holder's bind.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import calendar.CalendarItem;

import orders2.OrdersScheduleProfessionsItem;

import kotlin.Unit;

public final class ItemsBinder extends Lambda implements Function1 {
    public final AsyncListDifferDelegationAdapter adapter;
    public final AdapterDelegateViewBindingViewHolder holder;
    public final int type;

    public ItemsBinder(AsyncListDifferDelegationAdapter delegatesAdapterBase, AdapterDelegateViewBindingViewHolder adapterDelegateBuilder, int i) {
        super(1);
        this.type = i;
        this.adapter = delegatesAdapterBase;
        this.holder = adapterDelegateBuilder;
    }

    /**
     * The list argument is only checked for null. The items always come from holder.getItem(), so
     * the outer item at bind time decides what the nested adapter shows, and a wrong item class
     * fails the cast.
     */
    public final void bindItems(List<? extends Object> list) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "it");
                this.adapter.setItems(((CalendarItem) this.holder.getItem()).getItems());
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                this.adapter.setItems(((OrdersScheduleProfessionsItem) this.holder.getItem()).professions);
                return;
        }
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                bindItems((List) obj);
                return Unit.INSTANCE;
            default:
                bindItems((List) obj);
                return Unit.INSTANCE;
        }
    }
}
