/*
 * Suspend lambda that, when run, calls sendSelfie on its view model and finishes with Unit; create
 * makes a fresh instance bound to the same view model for each run.
 */
package identification.flow;

import app.context.ContextProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Runs once when the view model's state container is created.
 */
public final class InitialLoadCoroutine
extends SuspendLambda implements Function2<Object, Object, Object>
{
  public final IdentificationSelfieViewModel viewModel;
  public InitialLoadCoroutine(IdentificationSelfieViewModel viewModel, Continuation completion)
  {
    super(2, completion);
    this.viewModel = viewModel;
  }
  @Override
  public final Continuation create(Object context, Continuation completion)
  {
    return new InitialLoadCoroutine(viewModel, completion);
  }
  @Override
  public final Object invoke(Object context, Object completion)
  {
    // The context must be a ContextProvider, or the cast throws before the body runs; it is not
    // used further.
    InitialLoadCoroutine coroutine = (InitialLoadCoroutine)create((ContextProvider)context, (Continuation)completion);
    Unit u = Unit.INSTANCE;
    // The body never suspends, so the lambda completes within this call.
    coroutine.invokeSuspend(u);
    return u;
  }
  @Override
  public final Object invokeSuspend(Object result)
  {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    viewModel.sendSelfie();
    return Unit.INSTANCE;
  }
}
