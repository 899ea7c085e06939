/*
 * Suspend lambda that, when run, submits an Orbit intent to the contacts view model with an
 * ActionResultHandler carrying LoadingState.LOADING. create copies the lambda onto a new
 * continuation, and invoke calls create and then invokeSuspend, so each run starts from a fresh
 * instance. invokeSuspend never suspends and finishes with Unit.
 */
package contacts;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import ru.selvotec.core.presentation.model.LoadingState;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import app.context.ContextProvider;

public final class LoadingStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactsViewModel viewModel;

    public LoadingStateCoroutine(ContactsViewModel contactsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = contactsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadingStateCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to ContextProvider, but only the view model captured earlier
        // is carried into the copy.
        return ((LoadingStateCoroutine) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any intent is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        LoadingState loadingState = LoadingState.LOADING;
        ContactsViewModel contactsViewModel = this.viewModel;
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(contactsViewModel, true, new ActionResultHandler(contactsViewModel, loadingState, null));
        return Unit.INSTANCE;
    }
}
