/*
 * Suspend lambda run for each state emitted to the selfie screen. create copies the incoming value
 * into a fresh instance's state field, invoke runs that instance at once, and invokeSuspend
 * forwards it to modelWatcher.update. The watcher must be assigned on the fragment before the
 * first state arrives.
 */
package identification.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_user_identification_impl.presentation.selfie.IdentificationSelfieFragment;
import app.binding6.ModelWatcher;

/**
 * Passes each new selfie screen state to the fragment's model watcher.
 */
public final class StateObserverCoroutine
extends SuspendLambda implements Function2<Object, Object, Object>
{
  /**
   * Set only by create, so it is null on an instance built by the constructor alone and filled on
   * each per-state copy.
   */
  public Object state;
  public final IdentificationSelfieFragment fragment;
  
  public StateObserverCoroutine(IdentificationSelfieFragment fragment, Continuation completion)
  {
    super(2, completion);
    this.fragment = fragment;
  }
  @Override
  public final Continuation create(Object state, Continuation completion)
  {
    StateObserverCoroutine coroutine = new StateObserverCoroutine(fragment, completion);
    coroutine.state = state;
    return coroutine;
  }
  @Override
  public final Object invoke(Object state, Object completion)
  {
    // A value that is not an IdentificationSelfieState fails this cast before the watcher sees it.
    StateObserverCoroutine coroutine = (StateObserverCoroutine)create((IdentificationSelfieState)state, (Continuation)completion);
    Unit u = Unit.INSTANCE;
    coroutine.invokeSuspend(u);
    return u;
  }
  @Override
  public final Object invokeSuspend(Object result)
  {
    CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(result);
    IdentificationSelfieState selfieState = (IdentificationSelfieState)state;
    ModelWatcher modelWatcher = fragment.modelWatcher;
    if (modelWatcher != null)
    {
      modelWatcher.update(selfieState);
      return Unit.INSTANCE;
    }
    else
    {
      // Reached when modelWatcher was never assigned; the Kotlin helper always throws, so the
      // throw null below is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
      throw null;
    }
  }
}
