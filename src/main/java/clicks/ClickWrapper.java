package clicks;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import identificationitems.CountryItem;
import identificationitems.PhotoPlaceholderItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import listeners.ClickListener;

/**
 * The row click under the name adapter.ScheduleItemDelegate gives it for its list rows: the same as
 * listeners.ClickListener (the row's current item goes to the screen's callback); kind is the row.
 * Kind 18, the identification screens' empty photo slot, hands on the slot's id (empty for a screen's
 * one slot), and kind 19, a country row of the citizenship list, the country's code.
 */
public final class ClickWrapper extends Lambda implements Function0 {
    public final ClickListener listener;
    private final int kind;
    private final AdapterDelegateViewBindingViewHolder holder;
    private final Function1 onClick;

    public ClickWrapper(int kind, AdapterDelegateViewBindingViewHolder holder, Function1 onClick) {
        super(0);
        this.listener = new ClickListener(kind, holder, onClick);
        this.kind = kind;
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 18: {
                String id = ((PhotoPlaceholderItem) holder.getItem()).id;
                onClick.invoke(id != null ? id : "");
                return Unit.INSTANCE;
            }
            case 19:
                onClick.invoke(((CountryItem) holder.getItem()).code);
                return Unit.INSTANCE;
            default:
                return listener.invoke();
        }
    }
}
