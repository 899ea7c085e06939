/*
 * Suspend lambda that, when run with a ContextProvider, launches a ResultHandler intent on its
 * view model and then finishes at once. create builds a fresh copy bound to a new continuation,
 * and invoke runs that copy rather than this instance.
 */
package agreement.signing;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class LoadAgreementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgreementSigningViewModel viewModel;

    public LoadAgreementCoroutine(AgreementSigningViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAgreementCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadAgreementCoroutine coroutine = (LoadAgreementCoroutine) create((ContextProvider) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before anything is launched.
        kotlin.ResultKt.throwOnFailure(obj);
        AgreementSigningViewModel viewModel = this.viewModel;
        // The intent runs on its own; this block does not wait for it and never suspends, so it
        // always returns Unit.
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new ResultHandler(viewModel, null));
        return Unit.INSTANCE;
    }
}
