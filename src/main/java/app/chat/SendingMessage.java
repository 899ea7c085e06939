/*
 * Value type for an outgoing chat message: id, text, optional attachment, a TicketState and an
 * optional time. Its state can be changed with copy$default, which uses a bit mask to choose,
 * field by field, whether to keep the existing value or take a new one.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import java.time.ZonedDateTime;
import java.util.UUID;

public final class SendingMessage {
    public final SendingMessageAttachment attachment;
    public final String content;
    public final ZonedDateTime dateTime;
    public final String id;
    public final TicketState state;

    /**
     * Rejects a null id, content or state; the attachment and the date-time may be null.
     */
    public SendingMessage(String str, String str2, SendingMessageAttachment sendingMessageAttachment, TicketState ticketState, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "content");
        Intrinsics.checkNotNullParameter(ticketState, "state");
        this.id = str;
        this.content = str2;
        this.attachment = sendingMessageAttachment;
        this.state = ticketState;
        this.dateTime = zonedDateTime;
    }

    /**
     * For each bit of i, a set bit keeps the existing field and a clear bit takes the argument.
     * Bit 1 is id, 2 is content, 4 is attachment, 8 is state and 16 is date-time. For example, i =
     * 23 (1+2+4+16) with a new state changes only the state.
     */
    public static SendingMessage copy$default(SendingMessage sendingMessage, String str, TicketState ticketState, ZonedDateTime zonedDateTime, int i) {
        // The id cannot be replaced here: bit 1 must be set, or id stays null and the check below
        // throws.
        String id = null;
        if ((i & 1) != 0) {
            id = sendingMessage.id;
        }
        String content = (i & 2) != 0 ? sendingMessage.content : (str);
        // There is no attachment argument, so clearing bit 4 drops the attachment.
        SendingMessageAttachment attachment = (i & 4) != 0 ? sendingMessage.attachment : ((SendingMessageAttachment)null);
        TicketState state = (i & 8) != 0 ? sendingMessage.state : (ticketState);
        ZonedDateTime dateTime = (i & 16) != 0 ? sendingMessage.dateTime : (zonedDateTime);

        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(state, "state");
        // A supplied timestamp must be non-null; a kept one may be null, as the constructor allows.
        if ((i & 16) == 0) {
            Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        }
        return new SendingMessage(id, content, attachment, state, dateTime);
    }

    /**
     * Bits of i pick defaults: bit 1 gives a random UUID id, bit 2 empty content, bit 4 no
     * attachment and bit 8 the Initial state; the date-time always comes from the argument. With
     * bit 1 clear, the id is null and the primary constructor throws.
     */
    public SendingMessage(String str, SendingMessageAttachment sendingMessageAttachment, Empty empty, ZonedDateTime zonedDateTime, int i) {
        this((i & 1) != 0 ? UUID.randomUUID().toString() : null,(i & 2) != 0 ? "" : (str),(i & 4) != 0 ? null : (sendingMessageAttachment), (i & 8) != 0 ? Initial.INSTANCE : (empty), zonedDateTime);
    }

    /**
     * Compares all five fields in order and returns false at the first one that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendingMessage)) {
            return false;
        }
        SendingMessage sendingMessage = (SendingMessage)other;
        if (!Intrinsics.areEqual(this.id, sendingMessage.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, sendingMessage.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachment, sendingMessage.attachment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, sendingMessage.state)) {
            return false;
        }
        return Intrinsics.areEqual(this.dateTime, sendingMessage.dateTime);
    }

    @Override
    public int hashCode() {
        int hash = id.hashCode() * 31;
        int hashCode2 = h7_2.c(content, hash, 31);
        // A null attachment adds 0, which fits equals treating two null attachments as equal.
        SendingMessageAttachment attachment2 = this.attachment;
        int hashCode3 = (hashCode2 + (attachment2 == null ? 0 : attachment2.hashCode())) * 31;
        int hashCode4 = (this.state.hashCode() + hashCode3) * 31;
        // A null dateTime contributes 0, as the constructor allows it.
        return ((this.dateTime == null ? 0 : this.dateTime.hashCode()) + hashCode4);
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("SendingMessage(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", attachment=");
        stringBuilder.append(this.attachment);
        stringBuilder.append(", state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", dateTime=");
        stringBuilder.append(this.dateTime);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
