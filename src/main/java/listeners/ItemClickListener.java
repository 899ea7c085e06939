package listeners;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The row click under the name adapter.ScheduleItemDelegate gives it: the same as ClickListener (the
 * row's current item goes to the screen's callback). Kinds 26 and 27 are the work schedule's day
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
        return listener.invoke();
    }
}
