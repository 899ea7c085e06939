package listeners;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A list row's click: hands the row's current item to the screen's callback. Kind 20 is the taxi
 * system banner row (MultiplexLambda case 4), the only kind the sources create.
 */
public final class ClickListener extends Lambda implements Function0 {
    public final int kind;
    public final AdapterDelegateViewBindingViewHolder holder;
    public final Function1 onClick;

    public ClickListener(int kind, AdapterDelegateViewBindingViewHolder holder, Function1 onClick) {
        super(0);
        this.kind = kind;
        this.holder = holder;
        this.onClick = onClick;
    }

    @Override
    public Object invoke() {
        onClick.invoke(holder.getItem());
        return Unit.INSTANCE;
    }
}
