package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ru.tinkoff.acquiring.sdk.requests.GetStateRequest;

/**
 * Function object that fills an acquiring SDK request; kind picks what it fills: 2 sets the
 * payment id of a payment state request. Kinds 4 and 5 are only held as request codes.
 */
public final class TaxClickAction extends Lambda implements Function1 {
    public final long value;
    public final int kind;

    public TaxClickAction(int kind) {
        this(0L, kind);
    }

    public TaxClickAction(long value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        if (kind == 2) {
            ((GetStateRequest) obj).paymentId = value;
        }
        return Unit.INSTANCE;
    }
}
