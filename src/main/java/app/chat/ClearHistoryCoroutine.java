/*
 * A two-argument suspend lambda that, once started, posts one orbit intent on the captured
 * ticket-details view model, with a BuildSyncItems block as the intent body. invoke makes a fresh
 * copy through create and runs it at once with Unit. The body never suspends, so each run finishes
 * within that one call.
 */
package app.chat;

import app.context.ContextProvider;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import ticketdetails.TicketDetailsViewModel;

public final class ClearHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TicketDetailsViewModel viewModel;

    public ClearHistoryCoroutine(TicketDetailsViewModel ticketDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketDetailsViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearHistoryCoroutine(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast to ContextProvider, and create then drops it. Only the
        // view model captured at construction reaches the intent. A non-null argument of another
        // type fails here with ClassCastException.
        ClearHistoryCoroutine clearHistoryCoroutine = (ClearHistoryCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped. Its only possible result is Unit, so returning
        // Unit matches it.
        clearHistoryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This rethrows if the resume value is a failed Result. invoke always passes Unit, so that
        // path does not throw.
        ResultKt.throwOnFailure(obj);
        TicketDetailsViewModel ticketDetailsViewModel = this.viewModel;
        // getClass() here serves only as a null check on the captured view model before it is
        // used.
        ticketDetailsViewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(ticketDetailsViewModel, true, new BuildSyncItems(ticketDetailsViewModel, null));
        return Unit.INSTANCE;
    }
}
