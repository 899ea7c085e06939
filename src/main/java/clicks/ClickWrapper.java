package clicks;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listeners.ClickListener;

/**
 * The row click under the name adapter.ScheduleItemDelegate gives it for its list rows: the same as
 * listeners.ClickListener (the row's current item goes to the screen's callback); kind is the row.
 */
public final class ClickWrapper extends Lambda implements Function0 {
    public final ClickListener listener;

    public ClickWrapper(int kind, AdapterDelegateViewBindingViewHolder holder, Function1 onClick) {
        super(0);
        this.listener = new ClickListener(kind, holder, onClick);
    }

    @Override
    public Object invoke() {
        return listener.invoke();
    }
}
