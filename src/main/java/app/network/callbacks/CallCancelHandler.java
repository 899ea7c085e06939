/*
 * A one-argument callback that cancels its stored Call when invoked. It casts the Throwable it
 * receives but reads it no further, and every kind runs the same body and returns Unit.
 */
package app.network.callbacks;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CallCancelHandler extends Lambda implements Function1 {
    public final int kind;
    public final Call call;

    public CallCancelHandler(Call call, int kind) {
        super(1);
        this.kind = kind;
        this.call = call;
    }

    // Every variant cancels the call, whatever the cause.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // A cast of null succeeds, so a handler invoked without a cause still cancels.
                Throwable error = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                this.call.cancel();
                return unit;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                this.call.cancel();
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                this.call.cancel();
                return unit;
            }
        }
    }
}
