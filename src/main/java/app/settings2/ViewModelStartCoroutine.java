/*
 * First step, run when the info-message view model's state flow is created, which launches
 * ViewModelRateCheckCoroutine as an Orbit intent on the same view model and then ends. Apart from
 * that launch the block does no work and never suspends, so the rate check runs as its own intent.
 */
package app.settings2;

import kotlin.Unit;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class ViewModelStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InfoMessageViewModel viewModel;

    public ViewModelStartCoroutine(InfoMessageViewModel infoMessageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = infoMessageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ViewModelStartCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        // The receiver is cast to ContextProvider only to pass it to create, and it is not used
        // after that.
        ViewModelStartCoroutine coroutine = (ViewModelStartCoroutine) create((ContextProvider) context, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InfoMessageViewModel viewModel = this.viewModel;
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new ViewModelRateCheckCoroutine(viewModel, null));
        return Unit.INSTANCE;
    }

}
