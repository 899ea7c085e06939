/*
 * Kotlin property reference to MessageType's value getter. Its single INSTANCE lets mappers read
 * each constant's string value generically.
 */
package tickets;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel;

public final class TicketMessageTypeValue extends PropertyReference1Impl {
    public static final TicketMessageTypeValue INSTANCE = new TicketMessageTypeValue(TicketMessageModel.MessageType.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a MessageType throws ClassCastException.
        return ((TicketMessageModel.MessageType) receiver).getValue();
    }

    public TicketMessageTypeValue(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
