package payment.form;

/**
 * Continuation that resumes the suspend function of the ticket-loading job.
 */
public final class LoaderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public gi.i_2 collector;
   public int label;
   public Object result;
   public final jobs.LoadTicketJob gateway;

   public LoaderContinuation(jobs.LoadTicketJob gateway, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.gateway = gateway;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= (int) -2147483648;
      return this.gateway.e(null, this);
   }
}
