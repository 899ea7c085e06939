/*
 * Second step of the start-up chain of the info-message view model. It checks the message's
 * rate-app flag and, only when that flag is set, launches a further Orbit intent with
 * ViewModelRatePromptCoroutine; when the flag is off the chain stops here. Like the other blocks,
 * it runs straight through invokeSuspend and returns Unit without suspending.
 */
package app.settings2;

import kotlin.Unit;

import kotlin.ResultKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class ViewModelRateCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InfoMessageViewModel viewModel;

    public ViewModelRateCheckCoroutine(InfoMessageViewModel infoMessageViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = infoMessageViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The incoming value is dropped because the new block needs only the view model.
        return new ViewModelRateCheckCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object context, Object continuation) {
        ViewModelRateCheckCoroutine coroutine = (ViewModelRateCheckCoroutine) create((ContextProvider) context, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        InfoMessageViewModel viewModel = this.viewModel;
        if (viewModel.infoMessage.isRateAppDialogEnabled()) {
            SimpleSyntaxExtensionsKt.intent(viewModel, true, new ViewModelRatePromptCoroutine(viewModel, null));
        }
        return Unit.INSTANCE;
    }
}
