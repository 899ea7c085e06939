/*
 * Suspend block that reads the last-seen message id from the repository's ConfigStore and looks it
 * up in the given message set. It finishes without suspending and returns a String id or null. It
 * returns null when no message has the stored id or when that message sorts last. Otherwise it
 * returns the id of the message right after it.
 */
package app.chat;

import kotlin.ResultKt;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.model2.TicketMessageModel;
import kotlin.collections.CollectionsKt;
import comparators.TicketComparator;
import config.ConfigStore;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import ticketdetails.TicketDetailsViewModel;
import kotlin.Unit;

/**
 * Finds the id of the message that follows the stored message id, in the order given by
 * TicketComparator (variant 19).
 */
public final class FindNextMessageIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel viewModel;
    /**
     * First searched in its own iteration order for the stored id, then copied into a new sorted
     * list. The set itself is never changed.
     */
    public final Set messages;

    public FindNextMessageIdCoroutine(TicketDetailsViewModel viewModel, Set messages, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.messages = messages;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FindNextMessageIdCoroutine(this.viewModel, this.messages, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindNextMessageIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ConfigStore configState = this.viewModel.repository.configStore;
        // Read through the store's delegated property at index 2 of $$delegatedProperties. The
        // cast expects a String, which may be null.
        String load = (String) configState.lastSeenMessageId.getValue(configState, ConfigStore.$$delegatedProperties[2]);
        Iterator it = this.messages.iterator();
        Object obj2 = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Uses areEqual, so a null stored id matches only a message whose id is also null. The
            // first match in set order wins.
            if (Intrinsics.areEqual(((TicketMessageModel) next).id, load)) {
                obj2 = next;
                break;
            }
        }
        TicketMessageModel ticketMessageModel = (TicketMessageModel) obj2;
        if (ticketMessageModel != null) {
            // The copy is sorted again on every run, costing O(n log n) for n messages.
            List sortedWith$default = CollectionsKt.sortedWith(this.messages, new TicketComparator(19));
            Iterator it2 = sortedWith$default.iterator();
            int i = 0;
            while (true) {
                if (!it2.hasNext()) {
                    i = -1;
                    break;
                } else if (Intrinsics.areEqual(((TicketMessageModel) it2.next()).id, ticketMessageModel.id)) {
                    break;
                } else {
                    i++;
                }
            }
            // Example: sorted ids [a, b, c] with stored id b give i = 1, and the block returns c.
            // Stored id c gives i = 2, getOrNull(3) is null, and the result is null.
            if (!(i == -1)) {
                TicketMessageModel ticketMessageModel2 = (TicketMessageModel) CollectionsKt.getOrNull(sortedWith$default, i + 1);
                if (ticketMessageModel2 != null) {
                    return ticketMessageModel2.id;
                }
                return null;
            }
        }
        return null;
    }
}
