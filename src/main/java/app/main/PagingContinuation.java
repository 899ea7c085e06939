/*
 * Keeps the suspended state of one MainViewModel.processResult call between suspension points.
 * result, label, model and event hold the value delivered on resume, the progress and the saved
 * values.
 */
package app.main;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.context.ContextProvider;

public final class PagingContinuation extends ContinuationImpl {
   public PagingContinuation(MainViewModel owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final MainViewModel owner;
   public Object result;
   public int label;
   public MainViewModel model;
   public ContextProvider event;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks the continuation as resumed, following Kotlin's suspend-function
      // convention. processResult then reuses this object rather than creating another.
      label |= 0x80000000;
      return MainViewModel.processResult(this.owner, null, false, this);
   }
}
