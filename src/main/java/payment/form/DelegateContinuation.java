package payment.form;

/**
 * Continuation that resumes the pending action's execute call.
 */
public final class DelegateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final PendingAction source;

   public DelegateContinuation(PendingAction source, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= (int) -2147483648;
      return this.source.execute(this);
   }
}
