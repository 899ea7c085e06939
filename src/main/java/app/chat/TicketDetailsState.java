/*
 * Immutable value snapshot of one ticket's detail screen. It holds the ticket, the loaded message
 * set, messages still being sent, a newMessage, paging values, and a row of loading and rating
 * flags. Reducers never mutate it; they call copy$default with a bitmask to get a new instance
 * that differs only in the chosen fields. equals, hashCode and toString all cover the seventeen
 * fields in declaration order.
 */
package app.chat;

import com.google.android.gms.internal.measurement.h7_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.model2.TicketMessageModel;
import app.orbit.unwrap.HashCombiner;
import kotlin.jvm.internal.Intrinsics;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import unnamed.StringHelper;

public final class TicketDetailsState {
    public final TicketModel ticket;
    /**
     * A Set, so entries equal as TicketMessageModel collapse into one. PageLoadCoroutine compares
     * its size with totalMessageCount.
     */
    public final Set<TicketMessageModel> messages;
    public final List<SendingMessage> sendingMessages;
    public final SendingMessage newMessage;
    /**
     * Nullable. While it is null, PageLoadCoroutine posts no page load.
     */
    public final Long totalMessageCount;
    public final boolean isPageLoading;
    /**
     * Nullable, as is firstUnseenMessageId. Neither is null-checked anywhere in this class.
     */
    public final Long page;
    public final String firstUnseenMessageId;
    public final boolean isAttachmentDownloading;
    public final boolean isOfferedToRate;
    public final boolean isTicketUpdating;
    public final boolean isLoading;
    public final boolean isTicketClosing;
    public final boolean areMessagesLoading;
    public final String welcomeText;
    public final boolean wasRateHandledOnRateOfferMessage;
    /**
     * Raw List with no element type. It is checked to be non-null, but its contents are never
     * inspected here.
     */
    public final List attachments;

    /**
     * ticket is the one reference field this constructor does not null-check. The nullable fields
     * are totalMessageCount, page and firstUnseenMessageId.
     */
    public TicketDetailsState(TicketModel ticketModel, Set messages,
                              List sendingMessages, SendingMessage newMessage, Long totalMessageCount, boolean isPageLoading, Long page, String firstUnseenMessageId, boolean isAttachmentDownloading, boolean isOfferedToRate, boolean isTicketUpdating, boolean isLoading, boolean isTicketClosing, boolean areMessagesLoading, String welcomeText, boolean wasRateHandledOnRateOfferMessage, List attachments) {
        // A null messages, sendingMessages, newMessage, welcomeText or attachments throws at once,
        // naming the parameter, so a constructed state never holds any of these as null.
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(sendingMessages, "sendingMessages");
        Intrinsics.checkNotNullParameter(newMessage, "newMessage");
        Intrinsics.checkNotNullParameter(welcomeText, "welcomeText");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.ticket = ticketModel;
        this.messages = messages;
        this.sendingMessages = sendingMessages;
        this.newMessage = newMessage;
        this.totalMessageCount = totalMessageCount;
        this.isPageLoading = isPageLoading;
        this.page = page;
        this.firstUnseenMessageId = firstUnseenMessageId;
        this.isAttachmentDownloading = isAttachmentDownloading;
        this.isOfferedToRate = isOfferedToRate;
        this.isTicketUpdating = isTicketUpdating;
        this.isLoading = isLoading;
        this.isTicketClosing = isTicketClosing;
        this.areMessagesLoading = areMessagesLoading;
        this.welcomeText = welcomeText;
        this.wasRateHandledOnRateOfferMessage = wasRateHandledOnRateOfferMessage;
        this.attachments = attachments;
    }

    // A set bit in the mask keeps the current value of the matching field instead of the passed one.
    public static TicketDetailsState copy$default(TicketDetailsState ticketDetailsState, TicketModel ticketModel, Set set, ArrayList list, SendingMessage sendingMessage, Long totalMessageCount, boolean z, Long l, String str2, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, String str3, boolean z8, List attachmentList, int i) {
        // Bit to field: 1 ticket, 2 messages, 4 sendingMessages, 8 newMessage, 16
        // totalMessageCount, 32 isPageLoading, 64 page, 128 firstUnseenMessageId, 256
        // isAttachmentDownloading, 512 isOfferedToRate, 1024 isTicketUpdating, 2048 isLoading,
        // 4096 isTicketClosing, 8192 areMessagesLoading, 16384 welcomeText, 32768
        // wasRateHandledOnRateOfferMessage, 65536 attachments. A mask of 131071 keeps every field.
        // Example: 131070 clears only bit 1, so only the ticket argument is used.
        TicketModel ticket = (i & 1) != 0 ? ticketDetailsState.ticket : ticketModel;
        Set messages = (i & 2) != 0 ? ticketDetailsState.messages : set;
        List sendingMessages = (i & 4) != 0 ? ticketDetailsState.sendingMessages : list;
        SendingMessage newMessage = (i & 8) != 0 ? ticketDetailsState.newMessage : sendingMessage;
        Long total = (i & 16) != 0 ? ticketDetailsState.totalMessageCount : totalMessageCount;
        boolean pageLoading = (i & 32) != 0 ? ticketDetailsState.isPageLoading : z;
        Long page = (i & 64) != 0 ? ticketDetailsState.page : l;
        String firstUnseen = (i & 128) != 0 ? ticketDetailsState.firstUnseenMessageId : str2;
        boolean attachmentDownloading = (i & 256) != 0 ? ticketDetailsState.isAttachmentDownloading : z2;
        boolean offeredToRate = (i & 512) != 0 ? ticketDetailsState.isOfferedToRate : z3;
        boolean ticketUpdating = (i & 1024) != 0 ? ticketDetailsState.isTicketUpdating : z4;
        boolean loading = (i & 2048) != 0 ? ticketDetailsState.isLoading : z5;
        boolean ticketClosing = (i & 4096) != 0 ? ticketDetailsState.isTicketClosing : z6;
        boolean messagesLoading = (i & 8192) != 0 ? ticketDetailsState.areMessagesLoading : z7;
        String welcomeText = (i & 16384) != 0 ? ticketDetailsState.welcomeText : str3;
        boolean rateHandled = (i & 32768) != 0 ? ticketDetailsState.wasRateHandledOnRateOfferMessage : z8;
        List attachments = (i & 65536) != 0 ? ticketDetailsState.attachments : attachmentList;
        // The checks run after merging, so null may be passed for any kept field. A cleared bit
        // with a null argument for one of these six fields throws. The booleans and the three
        // nullable fields are not checked.
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(sendingMessages, "sendingMessages");
        Intrinsics.checkNotNullParameter(newMessage, "newMessage");
        Intrinsics.checkNotNullParameter(welcomeText, "welcomeText");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        // The merged values go through the constructor, which checks five of them a second time.
        return new TicketDetailsState(ticket, messages, sendingMessages, newMessage, total, pageLoading, page, firstUnseen, attachmentDownloading, offeredToRate, ticketUpdating, loading, ticketClosing, messagesLoading, welcomeText, rateHandled, attachments);
    }

    /**
     * Compares all seventeen fields. Objects are compared with areEqual, so two nulls in a
     * nullable field count as equal, and booleans are compared with !=. Splitting the test into
     * several if blocks does not change the result: any single mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDetailsState)) {
            return false;
        }
        TicketDetailsState ticketDetailsState = (TicketDetailsState) obj;
        if (!Intrinsics.areEqual(this.ticket, ticketDetailsState.ticket) || !Intrinsics.areEqual(this.messages, ticketDetailsState.messages) || !Intrinsics.areEqual(this.sendingMessages, ticketDetailsState.sendingMessages) || !Intrinsics.areEqual(this.newMessage, ticketDetailsState.newMessage) || !Intrinsics.areEqual(this.totalMessageCount, ticketDetailsState.totalMessageCount) || this.isPageLoading != ticketDetailsState.isPageLoading || !Intrinsics.areEqual(this.page, ticketDetailsState.page) || !Intrinsics.areEqual(this.firstUnseenMessageId, ticketDetailsState.firstUnseenMessageId) || this.isAttachmentDownloading != ticketDetailsState.isAttachmentDownloading || this.isOfferedToRate != ticketDetailsState.isOfferedToRate || this.isTicketUpdating != ticketDetailsState.isTicketUpdating || this.isLoading != ticketDetailsState.isLoading) {
            return false;
        }
        if (this.isTicketClosing != ticketDetailsState.isTicketClosing || this.areMessagesLoading != ticketDetailsState.areMessagesLoading) {
            return false;
        }
        if (!Intrinsics.areEqual(this.welcomeText, ticketDetailsState.welcomeText)) {
            return false;
        }
        if (this.wasRateHandledOnRateOfferMessage != ticketDetailsState.wasRateHandledOnRateOfferMessage) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, ticketDetailsState.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. A nullable field adds 0 when
        // it is null, and the attachments hash is added last with no further multiply. It covers
        // the same fields as equals, so equal states get equal hashes.
        int ticketHash = this.ticket.hashCode() * 31;
        int messagesHash = (this.messages.hashCode() + ticketHash) * 31;
        int sendingHash = HashCombiner.addHash(this.sendingMessages, messagesHash, 31);
        int newMessageHash = (this.newMessage.hashCode() + sendingHash) * 31;
        Long total = this.totalMessageCount;
        // Example: a null totalMessageCount adds 0, so the value carried on is newMessageHash
        // times 31.
        int totalHash = (newMessageHash + (total == null ? 0 : total.hashCode())) * 31;
        int pageLoadingHash = HashCombiner.addBooleanHash(this.isPageLoading, totalHash, 31);
        Long page = this.page;
        int pageHash = (pageLoadingHash + (page == null ? 0 : page.hashCode())) * 31;
        String firstUnseen = this.firstUnseenMessageId;
        int firstUnseenHash = (pageHash + (firstUnseen != null ? firstUnseen.hashCode() : 0)) * 31;
        int downloadingHash = HashCombiner.addBooleanHash(this.isAttachmentDownloading, firstUnseenHash, 31);
        int offeredHash = HashCombiner.addBooleanHash(this.isOfferedToRate, downloadingHash, 31);
        int updatingHash = HashCombiner.addBooleanHash(this.isTicketUpdating, offeredHash, 31);
        int loadingHash = HashCombiner.addBooleanHash(this.isLoading, updatingHash, 31);
        int closingHash = HashCombiner.addBooleanHash(this.isTicketClosing, loadingHash, 31);
        int messagesLoadingHash = HashCombiner.addBooleanHash(this.areMessagesLoading, closingHash, 31);
        int welcomeHash = h7_2.c(this.welcomeText, messagesLoadingHash, 31);
        int rateHandledHash = HashCombiner.addBooleanHash(this.wasRateHandledOnRateOfferMessage, welcomeHash, 31);
        return this.attachments.hashCode() + rateHandledHash;
    }

    @Override
    public final String toString() {
        // Output reads TicketDetailsState(ticket=..., messages=..., and so on up to
        // attachments=...), with fields in declaration order.
        StringBuilder backStack = new StringBuilder("TicketDetailsState(ticket=");
        backStack.append(this.ticket);
        backStack.append(", messages=");
        backStack.append(this.messages);
        backStack.append(", sendingMessages=");
        backStack.append(this.sendingMessages);
        backStack.append(", newMessage=");
        backStack.append(this.newMessage);
        backStack.append(", totalMessageCount=");
        backStack.append(this.totalMessageCount);
        backStack.append(", isPageLoading=");
        backStack.append(this.isPageLoading);
        backStack.append(", page=");
        backStack.append(this.page);
        backStack.append(", firstUnseenMessageId=");
        backStack.append(this.firstUnseenMessageId);
        backStack.append(", isAttachmentDownloading=");
        backStack.append(this.isAttachmentDownloading);
        backStack.append(", isOfferedToRate=");
        backStack.append(this.isOfferedToRate);
        backStack.append(", isTicketUpdating=");
        backStack.append(this.isTicketUpdating);
        backStack.append(", isLoading=");
        backStack.append(this.isLoading);
        backStack.append(", isTicketClosing=");
        backStack.append(this.isTicketClosing);
        backStack.append(", areMessagesLoading=");
        backStack.append(this.areMessagesLoading);
        backStack.append(", welcomeText=");
        backStack.append(this.welcomeText);
        backStack.append(", wasRateHandledOnRateOfferMessage=");
        backStack.append(this.wasRateHandledOnRateOfferMessage);
        backStack.append(", attachments=");
        // The builder, the attachments and the closing text go to StringHelper.appendAndClose, and
        // its result is returned.
        return StringHelper.appendAndClose(backStack, this.attachments, ")");
    }
}
