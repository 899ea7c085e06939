/*
 * Two lookup tables that turn MessageStatus and MessagePart constants into small case numbers for
 * switch statements, indexed by each constant's ordinal. The static block fills them once, when
 * the class loads.
 */
package app.ticketdetails;

import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;

public abstract class TicketSwitchMaps {
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$domain$MessageStatus;
    public static final int[] $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$ui$model$MessagePart;

    static {
        // Sized by values().length so every ordinal is a valid index; constants not listed keep 0,
        // which matches no numbered case.
        int[] statusMap = new int[MessageStatus.values().length];
        // Each assignment is guarded by NoSuchFieldError, so a constant missing at runtime leaves
        // its slot at 0 instead of failing class initialization. For example, if SENT has ordinal
        // 0, statusMap[0] becomes 2.
        try {
            statusMap[MessageStatus.VIEWED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MessageStatus.SENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$domain$MessageStatus = statusMap;
        int[] partMap = new int[MessagePart.values().length];
        try {
            partMap[MessagePart.STANDALONE_MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.STANDALONE_ATTACHMENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.TOP_MESSAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.TOP_ATTACHMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.MIDDLE_ATTACHMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            partMap[MessagePart.BOTTOM_ATTACHMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ru$jump$feature_technical_support$tickets$presentation$details$ui$model$MessagePart = partMap;
    }
}
