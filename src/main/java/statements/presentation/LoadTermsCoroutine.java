/*
 * Suspend block tied to a StatementsRepository that, when run, posts a LoadTermsIntent carrying
 * LoadingState.LOADING to that repository. It completes inside invokeSuspend without ever
 * suspending and returns Unit. Each run goes through create, so every execution uses its own
 * instance.
 */
package statements.presentation;

import kotlin.Unit;

import com.bumptech.glide.d_2;
import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import ru.selvotec.core.presentation.model.LoadingState;

import app.context.ContextProvider;

public final class LoadTermsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StatementsRepository viewModel;

    public LoadTermsCoroutine(StatementsRepository statementsRepository, Continuation continuation) {
        super(2, continuation);
        this.viewModel = statementsRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a fresh instance that shares the same repository, because a coroutine
        // instance keeps its own state.
        return new LoadTermsCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ContextProvider, or the cast throws ClassCastException
        // before anything runs.
        LoadTermsCoroutine loadTermsCoroutine = (LoadTermsCoroutine) create((ContextProvider) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loadTermsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, so no intent is posted in that case.
        ResultKt.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.LOADING;
        StatementsRepository statementsRepository = this.viewModel;
        statementsRepository.getClass();
        // The intent targets the same repository held in the field, so the LOADING state and the
        // load request reach that one instance.
        SimpleSyntaxExtensionsKt.intent(statementsRepository, true, new LoadTermsIntent(statementsRepository, loadingState, null));
        return Unit.INSTANCE;
    }
}
