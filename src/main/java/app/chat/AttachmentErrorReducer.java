/*
 * Builds a state reducer that marks one outgoing message as failed. Given the current
 * TicketDetailsState, it rebuilds the sendingMessages list. Each entry whose id equals the stored
 * message's id becomes a copy carrying a Failed value, and the reducer returns a state copy with
 * only that list replaced. The boolean picks which error text the Failed value holds.
 */
package app.chat;

import app.context.SimpleContext;
import app.resources.CoroutineLaunchers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import taxi.caspiy.R;

import java.util.ArrayList;

public final class AttachmentErrorReducer extends Lambda implements Function1 {
    public final SendingMessage message;
    /**
     * When true, Failed gets the max-file-size string together with an argument list built by
     * CoroutineLaunchers.listOf. When false, it gets the general attachment error string through
     * fromNullableInt.
     */
    public final boolean isFileTooLarge;

    public AttachmentErrorReducer(SendingMessage sendingMessage, boolean z) {
        super(1);
        this.message = sendingMessage;
        this.isFileTooLarge = z;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleContext simpleContext = (SimpleContext) obj;
        Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
        TicketDetailsState ticketDetailsState = (TicketDetailsState) simpleContext.state;
        Iterable<SendingMessage> iterable = (Iterable) ticketDetailsState.sendingMessages;
        // The list is presized to the source size when the source is a Collection, otherwise to
        // 10. Entries keep their order, non-matching entries are added unchanged, and every entry
        // with a matching id is replaced, not only the first one.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (SendingMessage sendingMessage : iterable) {
            if (Intrinsics.areEqual(sendingMessage.id, this.message.id)) {
                sendingMessage = SendingMessage.copy$default(sendingMessage, null, this.isFileTooLarge ? new Failed(new StringResource.IntResource(CoroutineLaunchers.listOf(Integer.valueOf(25)), R.string.ticket_details_attachment_max_file_size_error)) : new Failed(StringResourceResolver.fromNullableInt(Integer.valueOf(R.string.ticket_details_attachment_error))), null, 23);
            }
            arrayList.add(sendingMessage);
        }
        // Mask 131067 clears only bit 4, so sendingMessages alone takes the rebuilt list. An empty
        // list in gives an empty list out.
        return TicketDetailsState.copy$default(ticketDetailsState, null, null, arrayList, null, null, false, null, null, false, false, false, false, false, false, null, false, null, 131067);
    }
}
