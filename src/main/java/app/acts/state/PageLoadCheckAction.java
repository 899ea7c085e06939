/*
 * Runs when the acts list may need another page. It reads the current ActsState through the
 * context saved by create. Only when no page is loading and the current page is below lastPage
 * does it submit an intent that loads the next page through ResultUnwrapper. Each invoke builds a
 * fresh copy holding the context and runs the body at once.
 */
package app.acts.state;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PageLoadCheckAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object L$0;
    public final ActsViewModel viewModel;

    public PageLoadCheckAction(ActsViewModel actsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = actsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PageLoadCheckAction pageLoadCheckAction = new PageLoadCheckAction(this.viewModel, continuation);
        // The context is kept in L$0 so the body can read the state.
        pageLoadCheckAction.L$0 = obj;
        return pageLoadCheckAction;
    }

    @Override
    public final Object invoke(Object contextProvider, Object continuation) {
        PageLoadCheckAction pageLoadCheckAction = (PageLoadCheckAction) create((xj.b_2) contextProvider, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        pageLoadCheckAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        xj.b_2 contextProvider = (xj.b_2) this.L$0;
        Integer page = ((ActsState) contextProvider.a()).page;
        // A null page counts as page 1. For example, page null with lastPage 3 loads; page 3 with
        // lastPage 3 does not; and lastPage 0 never loads.
        int intValue = 1;
        if (page != null) {
            intValue = page.intValue();
        }
        // Loads the next page only when none is loading and more pages remain.
        if (!((ActsState) contextProvider.a()).isPageLoading && intValue < ((ActsState) contextProvider.a()).lastPage) {
            ActsViewModel actsViewModel = this.viewModel;
            // The false flag passed to the load (ResultUnwrapper) marks this as a follow-up page load rather
            // than the initial one.
            org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(actsViewModel, true, (kotlin.jvm.functions.Function2) new ResultUnwrapper(actsViewModel, false));
        }
        return Unit.INSTANCE;
    }
}
