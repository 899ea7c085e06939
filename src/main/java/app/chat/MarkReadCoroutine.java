/*
 * Records a last-seen message id when a list of message ids is handed to the lambda. Nothing
 * happens if the list is empty, or while the resolved ticket-details state reports any of its
 * three loading flags. Otherwise the stored id and the list's last id are each matched against the
 * state's messages. The stored id moves forward only when the new message is newer, or when
 * nothing is stored yet. The id is read and written through the config store's lastSeenMessageId
 * delegate.
 */
package app.chat;

import config.ConfigStore;

import app.context.ContextProvider;

import app.model2.TicketMessageModel;

import app.phone.TicketRepositories;
import ticketdetails.TicketDetailsViewModel;

import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class MarkReadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContextProvider chatState;
    public Object messages;
    public final TicketDetailsViewModel viewModel;

    public MarkReadCoroutine(Continuation continuation, ContextProvider contextProvider, TicketDetailsViewModel ticketDetailsViewModel) {
        super(2, continuation);
        this.chatState = contextProvider;
        this.viewModel = ticketDetailsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        MarkReadCoroutine markReadCoroutine = new MarkReadCoroutine(continuation, this.chatState, this.viewModel);
        // The create argument is kept in messages. invokeSuspend reads it back as the id list, and
        // only its last element is used.
        markReadCoroutine.messages = obj;
        return markReadCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MarkReadCoroutine) create((List) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ConfigStore configStore;
        KProperty kProperty3;
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After this check, obj is reused as the loop variable of the first search, so the resume
        // value is no longer needed.
        ResultKt.throwOnFailure(obj);
        List list = (List) this.messages;
        if (!list.isEmpty()) {
            ContextProvider contextProvider = this.chatState;
            // The state is resolved again at each use rather than once, so each check and search
            // reads whatever the provider returns at that moment.
            if (!((TicketDetailsState) contextProvider.resolve()).isPageLoading && !((TicketDetailsState) contextProvider.resolve()).isLoading && !((TicketDetailsState) contextProvider.resolve()).areMessagesLoading) {
                TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
                TicketRepositories ticketRepositories = ticketDetailsViewModel.repository;
                ConfigStore configStore2 = ticketRepositories.configStore;
                // Index 2 of the delegated-property metadata is passed on every read and write of
                // lastSeenMessageId, keeping them on the same delegate.
                KProperty[] kPropertyArr = ConfigStore.$$delegatedProperties;
                KProperty kProperty = kPropertyArr[2];
                String str = (String) configStore2.lastSeenMessageId.getValue(configStore2, kProperty);
                // Linear search for the message whose id equals the stored id. The result is null
                // when nothing is stored or the id is no longer in the list.
                Iterator it = ((TicketDetailsState) contextProvider.resolve()).messages.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (Intrinsics.areEqual(((TicketMessageModel) obj).id, str)) {
                        break;
                    }
                }
                TicketMessageModel ticketMessageModel = (TicketMessageModel) obj;
                // Only the last id of the list counts. For ids [a, b, c], only "c" is looked up.
                String str2 = (String) CollectionsKt.last(list);
                Iterator it2 = ((TicketDetailsState) contextProvider.resolve()).messages.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    obj2 = it2.next();
                    if (Intrinsics.areEqual(((TicketMessageModel) obj2).id, str2)) {
                        break;
                    }
                }
                TicketMessageModel ticketMessageModel2 = (TicketMessageModel) obj2;
                // If the newest id is not among the state's messages, there is nothing to compare,
                // so the stored value is left untouched.
                if (ticketMessageModel2 == null) {
                    return Unit.INSTANCE;
                }
                if (ticketMessageModel != null) {
                    // Case: the new message is not newer than the stored one. For example, new
                    // time 3 against stored time 5, or equal times, means no forward move.
                    if (ticketMessageModel2.creationDateTime.compareTo(ticketMessageModel.creationDateTime) <= 0) {
                        // When that older-or-equal message is also the state's first unseen
                        // message, the stored id is reset to the empty string instead of being
                        // left as it is.
                        if (Intrinsics.areEqual(((TicketDetailsState) contextProvider.resolve()).firstUnseenMessageId, str2)) {
                            ticketRepositories.getClass();
                            ConfigStore configStore3 = ticketRepositories.configStore;
                            configStore3.getClass();
                            KProperty kProperty2 = kPropertyArr[2];
                            configStore3.lastSeenMessageId.setValue(configStore3, "", kProperty2);
                        }
                        return Unit.INSTANCE;
                    }
                    ticketRepositories.getClass();
                    Intrinsics.checkNotNullParameter(str2, "messageId");
                    configStore = ticketRepositories.configStore;
                    configStore.getClass();
                    kProperty3 = kPropertyArr[2];
                } else if (str != null && str.length() != 0) {
                    return Unit.INSTANCE;
                } else {
                    ticketRepositories.getClass();
                    Intrinsics.checkNotNullParameter(str2, "messageId");
                    configStore = ticketRepositories.configStore;
                    configStore.getClass();
                    kProperty3 = kPropertyArr[2];
                }
                // Both paths reach here: the new message is strictly newer (time 5 against stored
                // time 3), or no id was stored. Either way the list's last id becomes the stored
                // value.
                configStore.lastSeenMessageId.setValue(configStore, str2, kProperty3);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
