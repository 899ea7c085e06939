/*
 * Suspend lambda that moves the screen into LoadingState.LOADING by starting an orbit intent on
 * the view model with a LoadingStateUpdater. invoke makes a fresh copy through create, runs its
 * body once with Unit and returns Unit. The body never suspends.
 */
package app.info;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import app.context.ContextProvider;
import ru.selvotec.core.presentation.model.LoadingState;

/** Переводит экран в состояние загрузки. */
public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CompanyTermsViewModel viewModel;

    public LoadingStateCoroutine(CompanyTermsViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
        // The first argument is ignored; only the view model and the new continuation carry over
        // into the copy.
        return new LoadingStateCoroutine(this.viewModel, continuation);
    }

    @Nullable
    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope must be a ContextProvider, or the cast throws; the return value of
        // invokeSuspend is discarded.
        LoadingStateCoroutine coroutine = (LoadingStateCoroutine) this.create((ContextProvider) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any state change is requested.
        ResultKt.throwOnFailure(result);
        LoadingState loading = LoadingState.LOADING;
        CompanyTermsViewModel viewModel = this.viewModel;
        viewModel.getClass();
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new LoadingStateUpdater(viewModel, loading, null));
        return Unit.INSTANCE;
    }
}
