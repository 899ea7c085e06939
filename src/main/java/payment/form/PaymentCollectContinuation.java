package payment.form;

/**
 * Continuation that resumes the payment collection on the messages job.
 */
public final class PaymentCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final flow.util.LoadMessagesJob service;

   public PaymentCollectContinuation(flow.util.LoadMessagesJob service, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the suspend function that it is being resumed.
      this.label |= (int) -2147483648;
      return this.service.e(null, this);
   }
}
