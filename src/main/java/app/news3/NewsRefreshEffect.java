/*
 * A suspend lambda that ignores its ContextProvider argument. It runs at once when invoked and
 * starts an Orbit intent that resets the news with the LOADING state.
 */
package app.news3;

import app.context.ContextProvider;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.Unit;

public final class NewsRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleViewModel this$0;

    public NewsRefreshEffect(ScheduleViewModel scheduleViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scheduleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is dropped, so every created instance acts the same whatever context
        // is passed.
        return new NewsRefreshEffect(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast requires the first argument to be a ContextProvider, even though create does
        // not use it. The body runs synchronously, and Unit is returned.
        NewsRefreshEffect newsRefreshEffect = (NewsRefreshEffect) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        newsRefreshEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is thrown before any intent starts.
        kotlin.ResultKt.throwOnFailure(obj);
        // LOADING rather than REFRESHING, so the progress card shows instead of the swipe spinner.
        LoadingState loadingState = LoadingState.LOADING;
        ScheduleViewModel viewModel = this.this$0;
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ResetNewsCoroutine(viewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
