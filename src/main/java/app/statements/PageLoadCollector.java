/*
 * A suspend lambda that decides whether to request the next page. create captures the receiver,
 * the body reads the current StatementsState through it, and a StatementsLoadAction intent starts
 * only when no page load is running and the current page is below lastPage. For example, with page
 * null, lastPage 3 and no load running, 1 < 3 holds and the load starts; with page 3 and lastPage
 * 3 nothing happens.
 */
package app.statements;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import app.context.ContextProvider;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class PageLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the receiver passed to create; invokeSuspend casts it to ContextProvider, so it must
     * be set first.
     */
    public Object value;
    public final StatementsViewModel viewModel;

    public PageLoadCollector(StatementsViewModel statementsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PageLoadCollector pageLoadCollector = new PageLoadCollector(this.viewModel, continuation);
        // Storing the receiver here is what lets the body reach the state through resolve().
        pageLoadCollector.value = obj;
        return pageLoadCollector;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        PageLoadCollector collector = (PageLoadCollector) create((ContextProvider) receiver, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, before any state is read.
        ResultKt.throwOnFailure($result);
        ContextProvider dispatchEffect = (ContextProvider) this.value;
        Integer page = ((StatementsState) dispatchEffect.resolve()).page;
        // Without a loaded page the first one is assumed.
        int currentPage = page != null ? page.intValue() : 1;
        // Both conditions must hold. With the initial lastPage of 0, even the assumed page 1 fails
        // the check, so no further page is requested.
        if (!((StatementsState) dispatchEffect.resolve()).isPageLoading && currentPage < ((StatementsState) dispatchEffect.resolve()).lastPage) {
            StatementsViewModel statementsViewModel = this.viewModel;
            // Throws NullPointerException if the view model is null, before the intent is started.
            statementsViewModel.getClass();
            SimpleSyntaxExtensionsKt.intent(statementsViewModel, false, new StatementsLoadAction(statementsViewModel, null));
        }
        return Unit.INSTANCE;
    }
}
