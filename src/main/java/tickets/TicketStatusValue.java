/*
 * Kotlin property reference to TicketStatus's value getter, shared through INSTANCE so mappers can
 * compare each status's string value.
 */
package tickets;

import kotlin.jvm.internal.PropertyReference1Impl;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public final class TicketStatusValue extends PropertyReference1Impl {
    public static final TicketStatusValue INSTANCE = new TicketStatusValue(TicketStatus.class, "value", "getValue()Ljava/lang/String;");

    @Override
    public final Object get(Object receiver) {
        // A receiver that is not a TicketStatus throws ClassCastException.
        return ((TicketStatus) receiver).getValue();
    }

    public TicketStatusValue(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
