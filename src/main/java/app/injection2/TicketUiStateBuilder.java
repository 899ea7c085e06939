/*
 * Turns each TicketCreationState into a TicketCreationUiState and pushes it to the fragment's
 * ModelWatcher. It runs as a two-argument suspend lambda: invoke makes a fresh copy through
 * create, which stores the incoming state, then runs invokeSuspend on it. invokeSuspend builds the
 * row list, derives the create flag and calls update, returning Unit without suspending. Row order
 * is fixed, four header rows followed by one row per attachment, so the row at position 4 + i is
 * attachment i.
 */
package app.injection2;

import kotlin.jvm.internal.Intrinsics;

import attachments.AttachmentItem;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.resources.CoroutineLaunchers;

import kotlin.collections.builders.ListBuilder;

import kotlin.jvm.functions.Function2;

import ru.sollazo.feature_technical_support.tickets.domain.model.TopicModel;
import ru.sollazo.feature_technical_support.tickets.presentation.creation.ui.TicketCreationFragment;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;

import attachmentstate.AttachmentFailed;
import attachmentstate.AttachmentRemovable;

import taxi.caspiy.R;

import techsupport2.SelectedAttachment;
import techsupport2.TicketCreationState;

import app.items2.AttachmentSizeInfoItem;
import app.items2.MessageInputItem;
import app.items2.NoneItem;
import app.items2.TopicSelectionItem;

import app.binding6.ModelWatcher;

public final class TicketUiStateBuilder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketCreationFragment fragment;
    /**
     * Holds the state passed to create; invokeSuspend reads it, so it must be set before
     * invokeSuspend runs, which invoke ensures.
     */
    public Object stateValue;

    public TicketUiStateBuilder(TicketCreationFragment ticketCreationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = ticketCreationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TicketUiStateBuilder ticketUiStateBuilder = new TicketUiStateBuilder(this.fragment, continuation);
        ticketUiStateBuilder.stateValue = obj;
        return ticketUiStateBuilder;
    }

    @Override
    public final Object invoke(Object state, Object obj2) {
        return ((TicketUiStateBuilder) create((TicketCreationState) state, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; on success the value itself is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        TicketCreationState ticketCreationState = (TicketCreationState) this.stateValue;
        ModelWatcher modelWatcher = this.fragment.modelWatcher;
        if (modelWatcher != null) {
            Intrinsics.checkNotNullParameter(ticketCreationState, "state");
            ListBuilder bottomMenuItemList = new ListBuilder();
            TopicModel topicModel = ticketCreationState.topic;
            // The topic row is marked selected only when a topic exists, and its text falls back
            // to the default title resource when the topic, its title or the resolved string is
            // null.
            boolean z = topicModel != null;
            String title;
            StringResource topicText;
            if (topicModel == null || (title = topicModel.title) == null || (topicText = StringResourceResolver.fromNullableString(title)) == null) {
                topicText = StringResourceResolver.fromNullableInt(R.string.ticket_topic_item_title);
            }
            bottomMenuItemList.add(new TopicSelectionItem(topicText, z));
            bottomMenuItemList.add(new MessageInputItem());
            bottomMenuItemList.add(NoneItem.INSTANCE);
            AttachmentSizeInfoItem sizeInfoItem;
            // The size hint row keeps the same format argument either way, but switches to the
            // error string and coral red once isWithinSizeLimit is false.
            if (ticketCreationState.isWithinSizeLimit()) {
                StringResource.IntResource limitText = new StringResource.IntResource(CoroutineLaunchers.argsOf(50), R.string.ticket_creation_attachments_size_limit);
                sizeInfoItem = new AttachmentSizeInfoItem(limitText, R.color.colorOnBackground2);
            } else {
                StringResource.IntResource limitText = new StringResource.IntResource(CoroutineLaunchers.argsOf(50), R.string.ticket_creation_attachments_size_limit_error);
                sizeInfoItem = new AttachmentSizeInfoItem(limitText, R.color.coralRed);
            }
            bottomMenuItemList.add(sizeInfoItem);
            Iterable<SelectedAttachment> iterable = ticketCreationState.attachments;
            // Presizes the list to the attachment count, or 10 when the iterable is not a
            // Collection.
            int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            ArrayList arrayList = new ArrayList(size);
            for (SelectedAttachment selectedAttachment : iterable) {
                // For example, a 10,000,000-byte file gets a removable row in primary color, while
                // a 30,000,000-byte file gets a failed row with the max file size error in coral
                // red.
                long j = selectedAttachment.fileSize;
                AttachmentItem attachmentItem;
                // files above 25 MiB are shown with a size error
                if (j <= 26214400) {
                    String str = selectedAttachment.fileId;
                    String str2 = selectedAttachment.fileName;
                    AttachmentRemovable ready = AttachmentRemovable.INSTANCE;
                    attachmentItem = new AttachmentItem(str, str2, ready, j, R.drawable.bg_chat_message_standalone, R.color.colorSurface3_8, R.color.primaryColor, R.color.blueBismark, str);
                } else {
                    StringResource.IntResource errorText = new StringResource.IntResource(CoroutineLaunchers.argsOf(25), R.string.ticket_details_attachment_max_file_size_error);
                    AttachmentFailed error = new AttachmentFailed(errorText, true);
                    attachmentItem = new AttachmentItem(selectedAttachment.fileId, selectedAttachment.fileName, error, j, R.drawable.bg_chat_message_standalone, R.color.colorSurface3_8, R.color.coralRed, R.color.blueBismark, selectedAttachment.fileId);
                }
                arrayList.add(attachmentItem);
            }
            bottomMenuItemList.addAll(arrayList);
            // build() is called on the builder itself, and that same builder is what the UI state
            // receives as items.
            bottomMenuItemList.build();
            boolean z2 = ticketCreationState.isSending;
            // Create is allowed only with a topic, a non-empty message, attachments within the
            // limit and no send in flight; for example, a set topic, message "Hi", in-limit files
            // and isSending true give false here, while isLoading becomes true.
            boolean isCreationAvailable = ticketCreationState.topic != null && ticketCreationState.message.length() > 0 && ticketCreationState.isWithinSizeLimit() && !z2;
            modelWatcher.update(new TicketCreationUiState(bottomMenuItemList, isCreationAvailable, z2));
            return kotlin.Unit.INSTANCE;
        }
        // Reached when modelWatcher has not been assigned; throws
        // UninitializedPropertyAccessException.
        Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
        throw null;
    }
}
