package listeners;

import calendar.CalendarDayItem;
import kotlin.Unit;
import orders2.OrdersScheduleProfessionItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The row click under the name adapter.ScheduleItemDelegate gives it: the same as ClickListener (the
 * row's current item goes to the screen's callback), but for the work schedule's rows, whose handler
 * takes the day's date and the profession's id. Kinds 26 and 27 are the work schedule's day
 * cell and profession chip, 28 and 29 the profile and referral-line rows.
 */
public final class ItemClickListener extends Lambda implements Function0 {
    public final ClickListener listener;

    public ItemClickListener(int kind, AdapterDelegateViewBindingViewHolder holder, Function1 onClick) {
        super(0);
        this.listener = new ClickListener(kind, holder, onClick);
    }

    @Override
    public Object invoke() {
        // The work schedule's handler takes the tapped day's date (26) and the profession's id (27).
        Object item = listener.holder.getItem();
        if (listener.kind == 26) {
            listener.onClick.invoke(((CalendarDayItem) item).getDate());
            return Unit.INSTANCE;
        }
        if (listener.kind == 27) {
            listener.onClick.invoke(((OrdersScheduleProfessionItem) item).id);
            return Unit.INSTANCE;
        }
        return listener.invoke();
    }
}
