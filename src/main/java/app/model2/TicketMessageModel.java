/*
 * Immutable value for one ticket message, carrying its id, user and staff ids, content, creation
 * time, attachments, type, viewed flag and status. equals, hashCode and toString all cover these
 * nine fields, so messages with identical field values compare and hash alike.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.measurement.h7_2;

import app.orbit.unwrap.HashCombiner;

import java.time.ZonedDateTime;
import java.util.List;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel.MessageType;
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;

public final class TicketMessageModel {
    public final List attachments;
    public final String content;
    public final ZonedDateTime creationDateTime;
    public final String id;
    public final boolean isViewed;
    public final MessageStatus messageStatus;
    public final String staffId;
    public final MessageType type;
    public final String userId;

    public TicketMessageModel(String id, String userId, String staffId, String content, ZonedDateTime creationDateTime, List attachments, MessageType type, boolean isViewed, MessageStatus messageStatus) {
        // Only id, type and messageStatus are checked; userId, staffId, content, creationDateTime
        // and attachments may be null.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(messageStatus, "messageStatus");
        this.id = id;
        this.userId = userId;
        this.staffId = staffId;
        this.content = content;
        this.creationDateTime = creationDateTime;
        this.attachments = attachments;
        this.type = type;
        this.isViewed = isViewed;
        this.messageStatus = messageStatus;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketMessageModel)) {
            return false;
        }
        TicketMessageModel ticketMessageModel = (TicketMessageModel) obj;
        // type and messageStatus are compared with ==, by reference, while the other object fields
        // use areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.id, ticketMessageModel.id) && Intrinsics.areEqual(this.userId, ticketMessageModel.userId) && Intrinsics.areEqual(this.staffId, ticketMessageModel.staffId) && Intrinsics.areEqual(this.content, ticketMessageModel.content) && Intrinsics.areEqual(this.creationDateTime, ticketMessageModel.creationDateTime) && Intrinsics.areEqual(this.attachments, ticketMessageModel.attachments) && this.type == ticketMessageModel.type && this.isViewed == ticketMessageModel.isViewed && this.messageStatus == ticketMessageModel.messageStatus;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with 31 at each step; id is dereferenced
        // directly, relying on the constructor's non-null check.
        int hash = h7_2.c(this.staffId, h7_2.c(this.userId, this.id.hashCode() * 31, 31), 31);
        String content = this.content;
        // A null content or creationDateTime contributes 0; type and messageStatus are
        // dereferenced without a check because the constructor requires them.
        return this.messageStatus.hashCode() + HashCombiner.ofBoolean(this.isViewed, (this.type.hashCode() + HashCombiner.ofList(this.attachments, ((this.creationDateTime == null ? 0 : this.creationDateTime.hashCode()) + ((hash + (content == null ? 0 : content.hashCode())) * 31)) * 31, 31)) * 31, 31);
    }

    public final String toString() {
        // Prints every field in declaration order; null fields appear as the text null.
        return "TicketMessageModel(id=" + this.id + ", userId=" + this.userId + ", staffId=" + this.staffId + ", content=" + this.content + ", creationDateTime=" + this.creationDateTime + ", attachments=" + this.attachments + ", type=" + this.type + ", isViewed=" + this.isViewed + ", messageStatus=" + this.messageStatus + ')';
    }
}
