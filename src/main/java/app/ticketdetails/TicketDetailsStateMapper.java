/*
 * Builds the screen model for one support ticket from a TicketDetailsState, as the body of a
 * one-shot coroutine. invoke calls create, which makes a new instance holding the same fragment
 * and state, and then runs invokeSuspend on it. invokeSuspend returns its result directly. It
 * merges the queued outgoing messages with the loaded ones, sorts them and groups them by calendar
 * day. For each day it emits a header, then text, bubble, attachment, footer and welcome items.
 * The list is returned in a TicketDetailsUiState together with ticket fields, flags, a loading
 * state and the attachment count.
 */
package app.ticketdetails;

import kotlin.NoWhenBranchMatchedException;

import checks.Checks;

import kotlinx.coroutines.CoroutineScope;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketMessageModel.MessageType;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.TicketDetailsFragment;
import ru.sollazo.feature_technical_support.tickets.presentation.details.ui.model.MessagePart;
import ru.selvotec.core.data.DateConversion;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import app.chat.Empty;
import app.chat.Failed;
import app.chat.Initial;
import app.chat.SendingMessage;
import app.chat.SendingMessageAttachment;
import app.chat.TicketDetailsState;
import app.chat.TicketState;
import app.model2.AttachmentModel;
import app.model2.TicketMessageModel;

import comparators.TicketComparator;

import taxi.caspiy.R;

import ui.CircuitBreakerStateMapper;

import attachmentstate.AttachmentFailed;
import attachmentstate.AttachmentLoading;
import attachmentstate.AttachmentStatus;

import messageitems.AttachmentItem;
import messageitems.BubbleItem;
import messageitems.FooterItem;
import messageitems.HeaderItem;
import messageitems.ReadableItem;
import messageitems.StatusItem;

/**
 * Implements the coroutine contract: invoke builds a fresh copy through create and then runs
 * invokeSuspend with Unit as the resume value.
 */
public final class TicketDetailsStateMapper extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TicketDetailsFragment $detailsFragment;
    public final TicketDetailsState $state;

    /**
     * The arity 2 passed to super matches the two-argument invoke; $state is the only input the
     * mapping reads.
     */
    public TicketDetailsStateMapper(TicketDetailsFragment ticketDetailsFragment, TicketDetailsState ticketDetailsState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$detailsFragment = ticketDetailsFragment;
        this.$state = ticketDetailsState;
    }
	
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        // Each invocation gets its own instance bound to the given continuation, so the fields are
        // copied over unchanged.
        return new TicketDetailsStateMapper(this.$detailsFragment, this.$state, continuation);
    }

    @Override
    public final Object invoke(Object workScope, Object continuation) {
        // The scope argument is only cast and passed on; the mapping never reads it.
        return ((TicketDetailsStateMapper) create((CoroutineScope) workScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        Object value;
        Object value2;
        Object value3;
        AttachmentStatus closed;
        int messageStatus;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result; otherwise the mapping runs
        // to completion and has no suspension points.
        kotlin.ResultKt.throwOnFailure(obj);
        TicketDetailsState ticketDetailsState = this.$state;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(ticketDetailsState, "state");
        ArrayList items = new ArrayList();
        // Sending messages are put first and loaded ones appended, then the whole list is sorted
        // with TicketComparator, so outgoing and delivered messages interleave in one order.
        Iterable list = (Iterable) kotlin.collections.CollectionsKt.sortedWith(kotlin.collections.CollectionsKt.plus((Collection) ticketDetailsState.sendingMessages, (Iterable) ticketDetailsState.messages), new TicketComparator(21));
        // LinkedHashMap keeps keys in first-seen order, so the day groups come out in the sorted
        // message order rather than in hash order.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : list) {

            ZonedDateTime zonedDateTime;
            if (obj2 instanceof TicketMessageModel) {
                zonedDateTime = ((TicketMessageModel) obj2).creationDateTime;
            } else {
                // Only TicketMessageModel and SendingMessage may appear in the merged list. Any other
                // type fails fast instead of being dropped without notice.
                if (!(obj2 instanceof SendingMessage)) {
                    throw new IllegalStateException("Unsupported type".toString());
                }
                zonedDateTime = ((SendingMessage) obj2).dateTime;
            }
            // Only the calendar date is kept as the key. For example, two messages at 09:00 and
            // 23:59 on the same day fall into one group under one header.
            LocalDate localDateNow = Checks.toLocalDateTime(zonedDateTime).toLocalDate();

            List list2 = (List) linkedHashMap.get(localDateNow);
            if (list2 == null) {
                list2 = new ArrayList();
                linkedHashMap.put(localDateNow, list2);
            }
            list2.add(obj2);
        }
        // Each day group yields one HeaderItem and then its messages, in the order they were
        // added.
        for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {

            LocalDate localDateNow = (LocalDate) entry.getKey();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(localDateNow, "<get-key>(...)");
            LocalDate localDate = localDateNow;
            StringResource dateTitle;
            // Dates are compared with LocalDate.now() in the system default zone. A group dated
            // today gets the "today" string and one dated a day earlier gets the "yesterday"
            // string; any other date is formatted with the DAY_FULL_MONTH pattern.
            if (kotlin.jvm.internal.Intrinsics.areEqual(localDate, LocalDate.now())) {
                dateTitle = StringResourceResolver.fromNullableInt(R.string.ticket_details_date_time_today);
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(localDate, LocalDate.now().minusDays(1L))) {
                dateTitle = StringResourceResolver.fromNullableInt( R.string.ticket_details_date_time_yesterday);
            } else {
                dateTitle = StringResourceResolver.fromNullableString(localDate.format(
                        DateTimeFormatter.ofPattern(DateConversion.DAY_FULL_MONTH.getFormat())));
            }

            items.add(new HeaderItem(dateTitle));
            for (Object obj3 : (Iterable) entry.getValue()) {
                if (obj3 instanceof TicketMessageModel) {
                    TicketMessageModel ticketMessageModel = (TicketMessageModel) obj3;

                    String messageId = ticketMessageModel.content;
                    String messageIdId = ticketMessageModel.id;
                    List list3 = ticketMessageModel.attachments;
                    MessageType type = ticketMessageModel.type;
                    ZonedDateTime creationDateTime = ticketMessageModel.creationDateTime;

                    // z10 later becomes false only if the message has text; its negation z11 is
                    // what the attachment layout uses.
                    boolean z10 = true;
                    // A message with null or empty text emits no text item, and no unseen-marker
                    // footer either, only its attachments.
                    if (messageId != null && messageId.length() != 0) {

                        // Messages of type REPLY_USER get a status icon; every other type is laid
                        // out as a readable incoming item.
                        if (type == MessageType.REPLY_USER) {

                            // A message with no attachments stands alone; with attachments its
                            // text becomes the top piece of a group that the attachment items
                            // continue.
                            MessagePart messagePart = list3.isEmpty()
                                    ? MessagePart.STANDALONE_MESSAGE
                                    : MessagePart.TOP_MESSAGE;

                            // Only VIEWED and SENT are mapped to icons; any other status throws
                            // NoWhenBranchMatchedException and aborts the whole mapping.
                            switch (ticketMessageModel.messageStatus) {
                                case VIEWED:
                                    messageStatus = R.drawable.ic_ticket_details_message_viewed;
                                    break;
                                case SENT:
                                    messageStatus = R.drawable.ic_ticket_details_message_sent;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            String sentTime =
                                    Checks.format(Checks.toLocalDateTime(creationDateTime), DateConversion.DISPLAY_TIME);
                            // Standalone text becomes a StatusItem; grouped text becomes a
                            // BubbleItem whose background comes from backgroundFor(TOP_MESSAGE)
                            // and which carries the same status icon.
                            value = messagePart == MessagePart.STANDALONE_MESSAGE
                                    ? new StatusItem(ticketMessageModel.id, messageId, sentTime, messageStatus, false)
                                    : new BubbleItem(ticketMessageModel.id, messageId, sentTime, true, CircuitBreakerStateMapper.backgroundFor(messagePart), R.color.colorSecondary11_12, messageStatus, Integer.valueOf(R.color.primaryColor), 128);
                        } else {
                            // The FooterItem is added before the message whose id equals
                            // firstUnseenMessageId. It therefore sits just above the first unseen
                            // non-user message that has text.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(messageIdId, ticketDetailsState.firstUnseenMessageId)) {
                                items.add(FooterItem.INSTANCE);
                            }
                            MessagePart messagePart2 = list3.isEmpty()
                                    ? MessagePart.STANDALONE_MESSAGE
                                    : MessagePart.TOP_MESSAGE;
                            String sentTime2 =
                                    Checks.format(Checks.toLocalDateTime(creationDateTime), DateConversion.DISPLAY_TIME);
                            // Incoming text uses ReadableItem when standalone, otherwise a
                            // BubbleItem with no status icon or icon colour.
                            value = messagePart2 == MessagePart.STANDALONE_MESSAGE
                                    ? new ReadableItem(messageIdId, messageId, sentTime2)
                                    : new BubbleItem(ticketMessageModel.id, messageId, sentTime2, false, CircuitBreakerStateMapper.backgroundFor(messagePart2), R.color.colorSurface3_8, null, null, 896);
                        }
                        items.add(value);
                    }

                    Iterable iterable = (Iterable) list3;

                    // Pre-sizes the buffer from the attachment count, falling back to 10 when the
                    // size is not known.
                    Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));

                    int i10 = 0;
                    for (Object obj4 : iterable) {
                        int i11 = i10 + 1;
                        // The index can only go negative after int overflow, and then the loop
                        // throws instead of passing a negative position on.
                        if (i10 < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        AttachmentModel attachmentModel = (AttachmentModel) obj4;

                        if (messageId != null && messageId.length() != 0) {
                            z10 = false;
                        }
                        boolean z11 = !z10;

                        // messagePartFor receives the attachment count, this attachment's index
                        // and whether the message has text. The part it returns picks the
                        // background for this attachment.
                        MessagePart messagePart3 =
                                CircuitBreakerStateMapper.messagePartFor(list3.size(), i10, z11);

                        String fileId = attachmentModel.fileId;
                        String fileName = attachmentModel.fileName;
                        long fileSize = attachmentModel.fileSize;

                        int iG = CircuitBreakerStateMapper.backgroundFor(messagePart3);
                        // Attachments of user replies share the user bubble colour; all other
                        // attachments use athensGray.
                        int color = type == MessageType.REPLY_USER
                                ? R.color.colorSecondary11_12
                                : R.color.athensGray;

                        arrayList.add(new AttachmentItem(fileId, fileName,
                                attachmentModel.attachmentStatus, fileSize, iG, color,
                                R.color.primaryColor, R.color.primaryColor,
                                ticketMessageModel.id));

                        i10 = i11;

                    }
                    items.addAll(arrayList);

                    String str = ticketDetailsState.welcomeText;

                    // With an empty welcome text, value3 is null and the later filterNotNull drops
                    // it.
                    if (str.length() <= 0) {
                        value3 = null;
                    } else {
                        TicketMessageModel ticketMessageModelK;

                        // the welcome text goes with the oldest message once the last page is loaded
                        Long totalMessageCount = ticketDetailsState.totalMessageCount;
                        Long round;
                        if (totalMessageCount != null) {
                            // Computes the number of the last page at 30 messages per page. For
                            // example, 61 messages give 61 / 30 = 2.03, which rounds up to page 3.
                            // With no total, round stays null.
                            double pages = (float) Math.ceil(totalMessageCount.longValue() / 30.0f);
                            if (Double.isNaN(pages)) {
                                throw new IllegalArgumentException("Cannot round NaN value.");
                            }
                            round = Math.round(pages);
                        } else {
                            round = null;
                        }

                        // The welcome text is placed only when the current page equals that last
                        // page. Two null values also compare as equal here.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(round, ticketDetailsState.page)) {
                            // The oldest entry is looked for among the first 30 loaded messages,
                            // and each one is cast to TicketMessageModel. Its id decides which message
                            // gets the welcome text.
                            Iterator iterator2 = ((Iterable) kotlin.collections.CollectionsKt.take(ticketDetailsState.messages, 30)).iterator();
                            // An empty first page leaves no oldest message, so no welcome item is
                            // produced.
                            if (!iterator2.hasNext()) {
                                ticketMessageModelK = null;
                            } else {
                                Object next = iterator2.next();
                                if (iterator2.hasNext()) {
                                    Comparable zonedDateTime = ((TicketMessageModel) next).creationDateTime;
                                    do {
                                        Object next2 = iterator2.next();
                                        Comparable zonedDateTime2 = ((TicketMessageModel) next2).creationDateTime;

                                        // A later message replaces the current pick only if it is
                                        // strictly older, so among equal creation times the first
                                        // one in the list wins.
                                        if (zonedDateTime.compareTo(zonedDateTime2) > 0) {
                                            next = next2;
                                            zonedDateTime = zonedDateTime2;
                                        }
                                    } while (iterator2.hasNext());
                                }
                                ticketMessageModelK = (TicketMessageModel) next;
                            }
                            if (ticketMessageModelK != null) {
                                value2 = ticketMessageModelK.id;
                            } else {
                                value2 = null;
                            }
                        } else {
                            value2 = null;
                        }
                        // The welcome item takes the oldest message's time and is placed right
                        // after that message's text and attachments; every other message adds a
                        // null here.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(value2, messageIdId)) {
                            String sentTime3 =
                                    Checks.format(Checks.toLocalDateTime(creationDateTime), DateConversion.DISPLAY_TIME);
                            value3 = new ReadableItem("WELCOME_TEXT_ID", str, sentTime3);
                        } else {
                            value3 = null;
                        }

                    }

                    // value3 may be null; nulls stay in the list until the filter after the loop.
                    items.add(value3);
                } else {
                    int color2 = R.color.primaryColor;
                    if (obj3 instanceof SendingMessage) {
                        SendingMessage sendingMessage = (SendingMessage) obj3;

                        String sendingId = sendingMessage.id;
                        String sendingContent = sendingMessage.content;
                        SendingMessageAttachment attachment1 = sendingMessage.attachment;
                        TicketState ticketState = sendingMessage.state;

                        // An outgoing message with empty text emits only its attachment item.
                        if (!sendingContent.isEmpty()) {
                            MessagePart messagePart4 = attachment1 == null
                                    ? MessagePart.STANDALONE_MESSAGE
                                    : MessagePart.TOP_MESSAGE;

                            // A sending message still in the Initial state is not expected at this
                            // point and stops the mapping with an exception.
                            if (ticketState instanceof Initial) {
                                throw new IllegalStateException("Unsupported state".toString());
                            }

                            // z12 marks a failed send: it picks the error icon and is passed to
                            // StatusItem. Empty gets the animated loading icon, and any other
                            // state throws.
                            boolean z12 = ticketState instanceof Failed;
                            if (z12) {
                                messageStatus = R.drawable.ic_chat_message_error;
                            } else {
                                if (!(ticketState instanceof Empty)) {
                                    throw new NoWhenBranchMatchedException();
                                }
                                messageStatus = R.drawable.ic_ticket_details_message_animating_loading;
                            }
                            // A message in the Empty state shows no time, and any other state
                            // shows its formatted dateTime.
                            String sentTime = !kotlin.jvm.internal.Intrinsics.areEqual(ticketState, Empty.INSTANCE)
                                    ? Checks.format(Checks.toLocalDateTime(sendingMessage.dateTime), DateConversion.DISPLAY_TIME)
                                    : "";
                            if (messagePart4 == MessagePart.STANDALONE_MESSAGE) {
                                value = new StatusItem(sendingMessage.id, sendingContent, sentTime, messageStatus, z12);
                            } else {
                                int background = CircuitBreakerStateMapper.backgroundFor(messagePart4);
                                // A failed grouped bubble tints its icon coralRed, an Empty one
                                // keeps primaryColor, and any other state throws.
                                if (z12) {
                                    color2 = R.color.coralRed;
                                } else if (!(ticketState instanceof Empty)) {
                                    throw new IllegalStateException("Unsupported state".toString());
                                }
                                value = new BubbleItem(sendingMessage.id, sendingContent, sentTime, true, background, R.color.colorSurface3_8, messageStatus, Integer.valueOf(color2), 128);
                            }

                            items.add(value);
                        }

                        // A sending message carries at most one attachment, wrapped into a list of
                        // zero or one so the loop below can reuse the grouped layout.
                        List listA = attachment1 != null ? kotlin.collections.CollectionsKt.listOf(attachment1) : null;
                        if (listA == null) {
                            listA = kotlin.collections.EmptyList.INSTANCE;
                        }
                        Iterable iterable2 = listA;

                        Collection arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable2, 10));

                        int i12 = 0;
                        for (Object obj6 : iterable2) {
                            int i13 = i12 + 1;
                            if (i12 < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            SendingMessageAttachment sendingMessageAttachment = (SendingMessageAttachment) obj6;

                            // Whether the text is non-empty tells messagePartFor if the attachment
                            // follows a text piece or leads the group.
                            boolean z13 = sendingContent.length() > 0;
                            MessagePart messagePart5 =
                                    CircuitBreakerStateMapper.messagePartFor(listA.size(), i12, z13);

                            String fileId = sendingMessageAttachment.code;
                            String fileName2 = sendingMessageAttachment.fileName;

                            // An attachment still in the Empty state shows a loading status with
                            // the normal colours.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(ticketState, Empty.INSTANCE)) {
                                arrayList2.add(new AttachmentItem(fileId, fileName2,
                                        AttachmentLoading.INSTANCE, sendingMessageAttachment.fileSize,
                                        CircuitBreakerStateMapper.backgroundFor(messagePart5),
                                        R.color.colorSecondary11_12, R.color.primaryColor, R.color.primaryColor, sendingId));
                            } else {
                                if (ticketState instanceof Empty) {
                                    closed = AttachmentLoading.INSTANCE;
                                } else {
                                    // Otherwise only Failed is accepted: it becomes
                                    // AttachmentFailed with the error message and coralRed and
                                    // secondaryColor colours; any other state throws.
                                    if (!(ticketState instanceof Failed)) {
                                        throw new IllegalStateException(
                                                "unsupported message status".toString());
                                    }
                                    closed = new AttachmentFailed(((Failed) ticketState).errorMessage, false);
                                }
                                value = new AttachmentItem(fileId, fileName2, closed,
                                        sendingMessageAttachment.fileSize,
                                        CircuitBreakerStateMapper.backgroundFor(messagePart5),
                                        R.color.colorSecondary11_12, R.color.coralRed,
                                        R.color.secondaryColor, sendingId);
                                arrayList2.add(value);
                            }
                            i12 = i13;
                        }
                        items.addAll(arrayList2);
                    }
                }
            }
        }
        // Drops the null welcome placeholders so the UI list only holds real items.
        ArrayList listG = new ArrayList(kotlin.collections.CollectionsKt.filterNotNull(items));
        TicketModel ticketModel = ticketDetailsState.ticket;
        String str2 = ticketModel.number;
        String title = ticketModel.title;

        // True when the draft message has text or at least one attachment is picked; it is passed
        // on only while the ticket is not closing.
        boolean z14 = ticketDetailsState.newMessage.content.length() > 0
                || !ticketDetailsState.attachments.isEmpty();

        boolean isTicketClosing = ticketDetailsState.isTicketClosing;

        // Both status flags are true unless the ticket is CLOSED. isLoading takes precedence and
        // gives LOADING, then isTicketClosing gives LIGHT_LOADING, and otherwise LOADED.
        return new TicketDetailsUiState(
                listG,
                str2,
                title,
                z14 && !isTicketClosing,
                ticketModel.status != TicketStatus.CLOSED,
                ticketDetailsState.isLoading ? LoadingState.LOADING : isTicketClosing ? LoadingState.LIGHT_LOADING : LoadingState.LOADED,
                ticketModel.status != TicketStatus.CLOSED,
                ticketDetailsState.attachments.size());
    }
}
