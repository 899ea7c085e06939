/*
 * Converts a ticket message response into the app-level TicketMessageModel. Missing ids become
 * empty strings, each attachment maps to an offline AttachmentModel, and the creation time is
 * parsed as RFC 1123. The message type is found by matching the response's type string against
 * each MessageType value, with UNKNOWN when none matches. A missing viewed flag counts as not
 * viewed.
 */
package tickets;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import app.status.AttachmentStatus;
import app.model2.AttachmentModel;
import ru.sollazo.feature_technical_support.tickets.data.model.TicketMessageWrapperResp;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel;
import ru.sollazo.feature_technical_support.tickets.presentation.details.domain.MessageStatus;

public final class TicketMessageMapper {
    public final AttachmentMapper attachmentMapper;

    public TicketMessageMapper(AttachmentMapper attachmentMapper) {
        this.attachmentMapper = attachmentMapper;
    }

    public final app.model2.TicketMessageModel toMessageModel(TicketMessageWrapperResp.TicketMessageResp from) {
        Intrinsics.checkNotNullParameter(from, "from");
        String id = from.id;
        String userId = from.userId;
        if (userId == null) {
            userId = "";
        }
        String staffId = from.staffId;
        if (staffId == null) {
            staffId = "";
        }
        String content = from.content;
        if (content == null) {
            content = "";
        }
        // Plain content wins; contentHtml replaces it only when it is null or empty. For example,
        // content "" with contentHtml "<p>Hi</p>" yields "<p>Hi</p>", and a null contentHtml
        // leaves content null.
        if (content.length() == 0) {
            content = from.contentHtml;
        }
        List attachmentList = from.attachments;
        // A null attachment list is treated as empty, so the result holds an empty list rather
        // than null.
        Iterable responses = attachmentList == null ? EmptyList.INSTANCE : attachmentList;
        // Uses the list's size as initial capacity, or 10 if the iterable is not a Collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(responses, 10);
        ArrayList attachments = new ArrayList<>(capacity);
        for (TicketMessageWrapperResp.TicketMessageResp.AttachmentResp response : (Iterable<TicketMessageWrapperResp.TicketMessageResp.AttachmentResp>) responses) {
            String attachmentId = response.fileId;
            long size = response.fileSize;
            String fileName = response.fileName;
            String name = fileName == null ? "" : fileName;
            String url = response.url;
            String mimeType = response.mimeType;
            // Every attachment starts as FILE_OFFLINE whatever the response says, and the order
            // follows the response list.
            AttachmentStatus state = AttachmentStatus.FILE_OFFLINE;
            attachments.add(new AttachmentModel(attachmentId, name, size, mimeType, url, state));
        }
        // A createdAt that is not RFC 1123 text throws and fails the whole mapping.
        ZonedDateTime createdAt = ZonedDateTime.parse(from.createdAt, DateTimeFormatter.RFC_1123_DATE_TIME);
        int index = 0;
        Boolean viewedFlag = from.isViewed;
        // A missing flag counts as false, the same as an explicit false.
        boolean isViewed = viewedFlag != null ? viewedFlag.booleanValue() : false;
        TicketMessageTypeValue typeValue = TicketMessageTypeValue.INSTANCE;
        TicketMessageModel.MessageType unknown = TicketMessageModel.MessageType.UNKNOWN;
        TicketMessageModel.MessageType[] messageTypes = TicketMessageModel.MessageType.values();
        int length = messageTypes.length;
        TicketMessageModel.MessageType found;
        // Linear search: index advances only after a mismatch, so on a match found keeps the
        // matching constant. Running past the end sets found to null.
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            found = messageTypes[index];
            if (Intrinsics.areEqual(typeValue.get(found), from.type)) {
                break;
            }
            index++;
        }
        TicketMessageModel.MessageType messageType = found == null ? unknown : found;
        // VIEWED only for an explicit true; false or a missing flag gives SENT.
        MessageStatus status = Intrinsics.areEqual(viewedFlag, Boolean.TRUE) ? MessageStatus.VIEWED : MessageStatus.SENT;
        Intrinsics.checkNotNull(createdAt);
        return new app.model2.TicketMessageModel(id, userId, staffId, content, createdAt, attachments, messageType, isViewed, status);
    }
}
