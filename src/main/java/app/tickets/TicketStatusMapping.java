/*
 * Gives switch statements a stable case number for each TicketStatus by ordinal: OPEN 1, WAITING
 * 2, CLOSED 3, and 0 for any status not listed. Each assignment catches NoSuchFieldError, so a
 * constant that is absent leaves its slot at 0 and class initialization still succeeds.
 */
package app.tickets;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;

public abstract class TicketStatusMapping {
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$domain$model$TicketStatus;

    static {
        int[] iArr = new int[TicketStatus.values().length];
        try {
            iArr[TicketStatus.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[TicketStatus.WAITING.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[TicketStatus.CLOSED.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$ru$jump$feature_technical_support$tickets$domain$model$TicketStatus = iArr;
    }
}
