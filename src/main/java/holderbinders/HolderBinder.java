package holderbinders;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.adapter.delegates.DelegateBinder;

/**
 * The row binder under the name adapter.ScheduleItemDelegate gives it: app.adapter.delegates.DelegateBinder
 * of the same kind (1 button, 2 date range, 5 selection, 13 statement, 15 title and subtitle, ...).
 */
public final class HolderBinder extends Lambda implements Function1 {
    public final DelegateBinder binder;

    public HolderBinder(AdapterDelegateViewBindingViewHolder holder, int kind) {
        super(1);
        this.binder = new DelegateBinder(holder, kind);
    }

    @Override
    public Object invoke(Object payloads) {
        return binder.invoke(payloads);
    }
}
