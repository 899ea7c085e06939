/*
 * Page-loading trigger. It reads the current TicketDetailsState from the scope stored by create.
 * If neither load flag is set and fewer messages are held than totalMessageCount, it posts an
 * Orbit intent that runs UnwrapResultKt.unwrapResult for this view model. It returns Unit in every
 * case.
 */
package app.chat;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import ticketdetails.TicketDetailsViewModel;

public final class PageLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only in create, from the argument that invoke casts to ContextProvider. invokeSuspend
     * reads state through it, so a block must be obtained from create before invokeSuspend runs.
     */
    public Object stateScope;
    public final TicketDetailsViewModel viewModel;

    public PageLoadCoroutine(TicketDetailsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageLoadCoroutine pageLoadCoroutine = new PageLoadCoroutine(this.viewModel, continuation);
        pageLoadCoroutine.stateScope = obj;
        return pageLoadCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PageLoadCoroutine empty = (PageLoadCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        empty.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContextProvider repository = (ContextProvider) this.stateScope;
        // Example: 20 messages held with totalMessageCount 45 passes the count test. Holding 45 of
        // 45 does not pass, and neither does a null total.
        int size = ((TicketDetailsState) repository.resolve()).messages.size();
        Long l = ((TicketDetailsState) repository.resolve()).totalMessageCount;

        // Load the next page only when neither the ticket (isPageLoading) nor a page (the job's
        // isAttachmentDownloading) is loading and more messages remain.
        if (!((TicketDetailsState) repository.resolve()).isPageLoading && !((TicketDetailsState) repository.resolve()).isAttachmentDownloading && l != null && size < l.longValue()) {
            TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
            ticketDetailsViewModel.getClass();
            // The job sets isAttachmentDownloading when it runs and clears it once the page is in,
            // so the scrolls in between start no second load.
            SimpleSyntaxExtensionsKt.intent(ticketDetailsViewModel, true, (context, continuation) -> UnwrapResultKt.unwrapResult(context, ticketDetailsViewModel, continuation));
        }
        return Unit.INSTANCE;
    }
}
