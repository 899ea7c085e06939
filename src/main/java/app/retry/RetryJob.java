/*
 * Coroutine body run against a payslips store context. It starts loading the next page only if no
 * page load is in flight and the current page is below the last page; a missing page counts as 1.
 */
package app.retry;

import app.context.ContextProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RetryJob extends SuspendLambda implements Function2<Object, Object, Object> {

   public Object value;
   public final RetryViewModel viewModel;

   public RetryJob(RetryViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      RetryJob job = new RetryJob(viewModel, completion);
      job.value = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invocation builds a fresh job carrying the intent scope, and the body runs straight
      // away without suspending.
      RetryJob job = (RetryJob)create((ContextProvider)value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      job.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      ContextProvider storeContext = (ContextProvider)this.value;
      // State is resolved again for each read, so the three reads each see the context's state at
      // that moment.
      Integer page = ((PayslipsState)storeContext.resolve()).page;
      // Example: page null gives currentPage 1. With lastPage 3 and isPageLoading false, 1 < 3
      // holds and a load is launched. With page 3 and lastPage 3, nothing happens.
      int currentPage = page != null ? page.intValue() : 1;
      if (!((PayslipsState)storeContext.resolve()).isPageLoading && currentPage < ((PayslipsState)storeContext.resolve()).lastPage) {
         RetryViewModel viewModel = this.viewModel;
         viewModel.getClass();
         // A new intent is registered with a true flag and a CountIncrementLambda created with
         // false. The guard above only checks isPageLoading at this moment.
         org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new CountIncrementLambda(viewModel, false, null));
      }
      return Unit.INSTANCE;
   }
}
