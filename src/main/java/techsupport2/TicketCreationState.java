/*
 * Immutable state of the ticket creation form: an optional topic, the message text, the selected
 * attachments and a sending flag. Updates go through copy$default, where each set bit of the mask
 * keeps the current value instead of the argument. isWithinSizeLimit sums the attachment sizes to
 * check them against a fixed byte limit.
 */
package techsupport2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;

import app.orbit.unwrap.HashCombiner;

public final class TicketCreationState {
    /**
     * Elements are cast to SelectedAttachment in isWithinSizeLimit, so a list of any other type
     * fails there with ClassCastException.
     */
    public final List attachments;
    public final boolean isSending;
    public final String message;
    /**
     * May be null; the constructor checks only message and attachments.
     */
    public final TopicModel topic;

    public TicketCreationState(TopicModel topicModel, String message, List list, boolean isSending) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(list, "attachments");
        this.topic = topicModel;
        this.message = message;
        this.attachments = list;
        this.isSending = isSending;
    }

    /**
     * Bit 1 keeps topic, bit 2 keeps message, bit 4 keeps attachments and bit 8 keeps isSending.
     * For example, mask 11 (1+2+8) keeps topic, message and isSending and takes only the new
     * attachments list.
     */
    public static TicketCreationState copy$default(TicketCreationState ticketCreationState, TopicModel topicModel, String message, ArrayList arrayList, boolean isSending, int mask) {
        if ((mask & 1) != 0) {
            topicModel = ticketCreationState.topic;
        }
        if ((mask & 2) != 0) {
            message = ticketCreationState.message;
        }
        List list = arrayList;
        if ((mask & 4) != 0) {
            list = ticketCreationState.attachments;
        }
        if ((mask & 8) != 0) {
            isSending = ticketCreationState.isSending;
        }
        // Dereferences the source state, so a null one fails even when the mask takes no field
        // from it.
        ticketCreationState.getClass();
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(list, "attachments");
        return new TicketCreationState(topicModel, message, list, isSending);
    }

    // Total size of all attachments must stay below 25 MiB.
    public final boolean isWithinSizeLimit() {
        Iterator it = this.attachments.iterator();
        // The sum is kept in a long; an empty list gives 0 and passes the check.
        long j = 0;
        while (it.hasNext()) {
            j += ((SelectedAttachment) it.next()).fileSize;
        }
        // 26214400 is 25 × 1024 × 1024, and the test is strict, so a total of exactly that many
        // bytes fails.
        return j < 26214400;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketCreationState)) {
            return false;
        }
        TicketCreationState ticketCreationState = (TicketCreationState) obj;
        return Intrinsics.areEqual(this.topic, ticketCreationState.topic) && Intrinsics.areEqual(this.message, ticketCreationState.message) && Intrinsics.areEqual(this.attachments, ticketCreationState.attachments) && this.isSending == ticketCreationState.isSending;
    }

    public final int hashCode() {
        TopicModel topicModel = this.topic;
        // A null topic contributes 0, consistent with equals treating two null topics as equal.
        return Boolean.hashCode(this.isSending) + HashCombiner.hashList(this.attachments, h7_2.c(this.message, (topicModel == null ? 0 : topicModel.hashCode()) * 31, 31), 31);
    }

    public final String toString() {
        return "TicketCreationState(topic=" + this.topic + ", message=" + this.message + ", attachments=" + this.attachments + ", isSending=" + this.isSending + ")";
    }
}
