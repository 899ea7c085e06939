/*
 * Coroutine body that forwards each emitted verification state to the fragment's model watcher.
 * invoke builds a fresh job through create, storing the state in model, then runs invokeSuspend at
 * once with Unit. The body never suspends and returns Unit. The fragment's modelWatcher must be
 * set before the first state arrives.
 */
package app.orders3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import ru.selvotec.feature_orders_impl.orders.presentation.worktimesheet.WorkTimeSheetVerificationFragment;
import app.binding6.ModelWatcher;

public final class ModelSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Set only by create; it holds the state for this job's single run.
    */
   public Object model;
   public final WorkTimeSheetVerificationFragment fragment;

   public ModelSyncJob(WorkTimeSheetVerificationFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object model, Continuation completion) {
      ModelSyncJob job = new ModelSyncJob(fragment, completion);
      job.model = model;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // The cast to the verification state happens here, so a value of another type fails with
      // ClassCastException before the body runs.
      ModelSyncJob job = (ModelSyncJob)create((WorkTimeSheetVerificationState)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
	  CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;

      // A failed resumption result is rethrown here, so the watcher is never updated with it.
      kotlin.ResultKt.throwOnFailure(result);

      WorkTimeSheetVerificationState verificationState = (WorkTimeSheetVerificationState)model;
      ModelWatcher watcher = fragment.modelWatcher;
      if (watcher == null) {
         // An unset watcher raises Kotlin's uninitialized-property exception. The throw null after
         // it is never reached and only satisfies flow analysis.
         Intrinsics.throwUninitializedPropertyAccessException("modelWatcher");
         throw null;
      } else {
         watcher.update(verificationState);
         return Unit.INSTANCE;
      }
   }
}
