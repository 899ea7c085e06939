package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A masked field's edit (mask filled, extracted value, formatted value) handed on as the formatted
 * text, as the other masked inputs hand it (app.delegates2.FormattedValueHandler). Kind 2 is the
 * requisite's card number (adapter.ScheduleItemDelegate 9).
 */
public final class ValueCallback extends Lambda implements Function3 {
    public final int kind;
    public final Function1 onValue;

    public ValueCallback(int kind, Function1 onValue) {
        super(3);
        this.kind = kind;
        this.onValue = onValue;
    }

    @Override
    public Object invoke(Object maskFilled, Object extractedValue, Object formattedValue) {
        onValue.invoke((String) formattedValue);
        return Unit.INSTANCE;
    }
}
