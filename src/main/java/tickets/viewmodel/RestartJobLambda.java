/*
 * Suspend lambda that restarts the view model's background updates. It cancels whatever job
 * updatesJob holds, launches a new LaunchedJobLambda in the view model's scope with the
 * ContextProvider it was created with, and stores that new job back in updatesJob. The
 * ContextProvider travels from invoke through create into the intent field.
 */
package tickets.viewmodel;

import kotlin.ResultKt;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

import kotlinx.coroutines.Job;

import launcher.CoroutineLauncher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RestartJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object intent;
    public final TicketsViewModel viewModel;

    public RestartJobLambda(TicketsViewModel ticketsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ticketsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RestartJobLambda restartJobLambda = new RestartJobLambda(this.viewModel, continuation);
        // invokeSuspend reads this field, so create must set it before the lambda runs.
        restartJobLambda.intent = obj;
        return restartJobLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestartJobLambda) create((ContextProvider) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContextProvider contextProvider = (ContextProvider) this.intent;
        TicketsViewModel ticketsViewModel = this.viewModel;
        // Cancel the previous job before launching a new one
        Job navigator = ticketsViewModel.updatesJob;
        if (navigator != null) {
            // Cancelling before the field is overwritten stops the replaced job; otherwise it
            // would keep running with no reference left to reach it.
            navigator.cancel(null);
        }
        // Because the job is launched in viewModelScope, it is also cancelled when the view model
        // is cleared.
        ticketsViewModel.updatesJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(ticketsViewModel), null, null, new LaunchedJobLambda(null, contextProvider, ticketsViewModel), 3);
        return Unit.INSTANCE;
    }
}
