/*
 * Takes a queued message and the error that ended its processing. It acts only on update messages,
 * handing a cause wrapped in a di.u_2 to the message's store object. Every call returns Unit,
 * whatever the message kind.
 */
package flow.util;

import di.o1_2;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CancelHandler extends Lambda implements Function2 {
    public static final CancelHandler INSTANCE = new CancelHandler(2);

    public CancelHandler(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object message, Object error) {
        Message2 message2 = (Message2) message;
        Throwable cause = (Throwable) error;
        if (message2 instanceof UpdateMessage) {
            UpdateMessage updateMessage = (UpdateMessage) message2;
            // A null error still yields a cause: a CancellationException is created, so the store
            // always receives a non-null throwable.
            if (cause == null) {
                cause = new CancellationException("DataStore scope was cancelled before updateData could complete");
            }
            o1_2 deferred = (di.r_2) updateMessage.store;
            deferred.X(new di.u_2(cause, false));
        }
        return Unit.INSTANCE;
    }
}
