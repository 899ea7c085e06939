/*
 * Implements a suspend lambda that receives each RequisiteCreationState and hands it to the
 * fragment's ModelWatcher. invoke builds a new instance through create, storing the state in the
 * state field, and then runs invokeSuspend, which finishes without suspending and returns Unit.
 */
package app.requisite.form;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.binding6.ModelWatcher;

import ru.selvotec.feature_requisites_impl.presentation.requisitecreation.RequisiteCreationFragment;

public final class StateWatchingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; invokeSuspend reads it as the state to apply.
    */
   public Object state;
   public final RequisiteCreationFragment fragment;

   public StateWatchingContinuation(RequisiteCreationFragment fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows a failure passed in as the result before any state is applied.
      kotlin.ResultKt.throwOnFailure($result);
      RequisiteCreationState state = (RequisiteCreationState)this.state;
      ModelWatcher it = this.fragment.modelWatcher;
      // An unset watcher throws UninitializedPropertyAccessException instead of silently dropping
      // the update.
      if (it == null) {
         Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
         throw null;
      }

      it.update(state);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call gets its own instance, so the state is never stored on the instance that create
      // was called on.
      StateWatchingContinuation continuation = new StateWatchingContinuation(this.fragment, completion);
      continuation.state = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((StateWatchingContinuation)this.create((RequisiteCreationState)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
