/*
 * Implements a suspend lambda that submits a FormInitializer intent to the requisite form view
 * model, whatever ContextProvider value it receives. invoke creates a new instance through create
 * and runs it at once; the received value is not kept.
 */
package app.requisite.form;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.context.ContextProvider;

public final class UpdateCollectorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RequisiteFormViewModel viewModel;

   public UpdateCollectorContinuation(RequisiteFormViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure($result);
      RequisiteFormViewModel viewModel = this.viewModel;
      // getClass() only null-checks the view model before the intent is built.
      viewModel.getClass();
      org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new FormInitializer(viewModel));
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new UpdateCollectorContinuation(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument is cast to ContextProvider, so another type throws ClassCastException
      // even though the value is otherwise ignored.
      return ((UpdateCollectorContinuation)this.create((ContextProvider)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }
}
